package app.di;

import map.PlanSupplier;

import cz.alrenex.a4e.model.repository.PlanRepository;

/**
 * Despite its name, this factory returns a PlanSupplier backed by the scoped PlanRepository.
 */
public final class PlanInteractorFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final PlanInteractorFactory INSTANCE = new PlanInteractorFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        return new PlanSupplier((PlanRepository) scope.a(t.w.c.w_2.a(PlanRepository.class), null, null));
    }

    public PlanInteractorFactory() {
        super(2);
    }
}
