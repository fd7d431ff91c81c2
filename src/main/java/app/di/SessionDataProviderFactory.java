package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

/**
 * Wraps the scoped SessionsRepository in a SessionDataProviderImpl.
 */
public final class SessionDataProviderFactory extends Lambda implements Function2 {
    public static final SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // A SessionsRepository definition must be registered, or this lookup fails when the
        // provider is first requested.
        return new SessionDataProviderImpl((SessionsRepository) scope.get(t.w.c.w_2.a(SessionsRepository.class), null, null));
    }

    public SessionDataProviderFactory() {
        super(2);
    }
}
