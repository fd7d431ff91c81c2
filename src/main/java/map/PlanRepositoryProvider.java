package map;

import t.w.c.l;
import t.w.c.w_2;

public final class PlanRepositoryProvider extends l implements t.w.b.a {

    public final q.o.b.l fragment;
    public final t.w.b.a ownerProvider;

    public PlanRepositoryProvider(q.o.b.l fragment, m.c.b.l.a qualifier, t.w.b.a ownerProvider, t.w.b.a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object e() {
        // Looks up a PlanSupplier for this fragment, using the owner provider passed to the
        // constructor.
        return s.d.i0.a.T(fragment, null, ownerProvider, w_2.a(PlanSupplier.class), null);
    }
}
