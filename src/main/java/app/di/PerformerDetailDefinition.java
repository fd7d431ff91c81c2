/*
 * Koin definition lambda that builds a PerformerDetailRepositoryImpl for one performer. The caller
 * must pass the performer id as the first definition parameter, while the session provider and the
 * performers and program repositories come from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.PerformerDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PerformerDetailDefinition extends Lambda implements Function2 {
    public static final PerformerDetailDefinition instance = new PerformerDetailDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(argument, "<name for destructuring parameter 0>");
        // elementAt(0, String) takes the first parameter as the id, so a caller that passes no
        // parameters, or a non-String first parameter, fails here before any repository is looked
        // up.
        String performerId = (String) ((DefinitionParameters) argument).elementAt(0,
                Reflection.getOrCreateKotlinClass(String.class));
        return new PerformerDetailRepositoryImpl((SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class),
                null, null), (PerformersRepository) scope.get(Reflection.getOrCreateKotlinClass(PerformersRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), performerId);
    }

    public PerformerDetailDefinition() {
        // Arity 2 matches the scope receiver and the parameters argument.
        super(2);
    }

}
