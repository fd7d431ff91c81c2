/*
 * Koin definition function that wraps the scope's SessionsRepository in a new
 * SessionDataProviderImpl. The definition parameters are null-checked and never used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionDataProviderFactory extends Lambda implements Function2 {
    public static final SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by class only, so whichever definition the scope holds for
        // SessionsRepository is used. Resolution throws if none is registered.
        return new SessionDataProviderImpl((SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null));
    }

    public SessionDataProviderFactory() {
        super(2);
    }
}
