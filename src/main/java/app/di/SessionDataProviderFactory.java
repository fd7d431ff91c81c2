package app.di;

import cz.alrenex.a4e.model.repository.SessionDataProviderImpl;
import cz.alrenex.a4e.model.repository.SessionsRepository;

/**
 * Wraps the scoped SessionsRepository in a SessionDataProviderImpl.
 */
public final class SessionDataProviderFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final SessionDataProviderFactory INSTANCE = new SessionDataProviderFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // A SessionsRepository definition must be registered, or this lookup fails when the
        // provider is first requested.
        return new SessionDataProviderImpl((SessionsRepository) scope.a(t.w.c.w_2.a(SessionsRepository.class), null, null));
    }

    public SessionDataProviderFactory() {
        super(2);
    }
}
