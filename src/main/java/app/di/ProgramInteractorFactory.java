package app.di;

import app.home.HomeViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.UserRepository;

/**
 * Despite its name, this factory yields a HomeViewModel built from four scoped dependencies.
 */
public final class ProgramInteractorFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final ProgramInteractorFactory INSTANCE = new ProgramInteractorFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // The session provider, program, news and user repositories are passed in that order,
        // matching the constructor's parameters.
        return new HomeViewModel((SessionDataProvider) scope.a(t.w.c.w_2.a(SessionDataProvider.class), null, null), (ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (NewsRepository) scope.a(t.w.c.w_2.a(NewsRepository.class), null, null), (UserRepository) scope.a(t.w.c.w_2.a(UserRepository.class), null, null));
    }

    public ProgramInteractorFactory() {
        super(2);
    }
}
