package app.di;

import login.UserInteractor;

import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * Wraps the scoped UserRepository in a UserInteractor.
 */
public final class UserInteractorFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final UserInteractorFactory INSTANCE = new UserInteractorFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // A UserRepository definition must be registered, or this lookup fails when the interactor
        // is first requested.
        return new UserInteractor((UserRepository) scope.a(t.w.c.w_2.a(UserRepository.class), null, null));
    }

    public UserInteractorFactory() {
        super(2);
    }
}
