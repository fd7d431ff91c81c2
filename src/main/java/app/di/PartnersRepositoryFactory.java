package app.di;

import app.main.core.features.partners.PartnersInteractor;

import cz.alrenex.a4e.model.repository.PartnersRepository;

/**
 * Despite its name, this factory yields a PartnersInteractor, not a repository.
 */
public final class PartnersRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final PartnersRepositoryFactory INSTANCE = new PartnersRepositoryFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // The interactor only receives the PartnersRepository resolved from the scope.
        return new PartnersInteractor((PartnersRepository) scope.a(t.w.c.w_2.a(PartnersRepository.class), null, null));
    }

    public PartnersRepositoryFactory() {
        super(2);
    }
}
