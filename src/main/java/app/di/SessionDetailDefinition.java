/*
 * Koin definition function that builds a SessionDetailRepositoryImpl for one session id. It
 * resolves four collaborators from the calling scope (sessions, session data, programme and
 * performers) and appends the id read from the lookup parameters.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionDetailDefinition extends Lambda implements Function2 {
    public static final SessionDetailDefinition instance = new SessionDetailDefinition();

    public SessionDetailDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The id must be the first of the caller's parameters and a String, otherwise the cast
        // throws.
        String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Lookups run in argument order each time the definition is invoked; a missing definition
        // for any of the four makes Koin throw and nothing is built.
        return new SessionDetailRepositoryImpl((SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null), (SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (PerformersRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), id);
    }
}
