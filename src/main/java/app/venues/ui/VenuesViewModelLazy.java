package app.venues.ui;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Supplies the VenuesViewModel for the fragment using the given owner producer.
 */
public final class VenuesViewModelLazy extends l implements t.w.b.a {
    public final q.o.b.l fragment;
    public final t.w.b.a ownerProducer;

    @Override
    public Object e() {
        return s.d.i0.a.T(fragment, null, ownerProducer, w_2.a(VenuesViewModel.class), null);
    }

    /**
     * The qualifier and parameters arguments are accepted but not kept; only null is used for them
     * in e().
     */
    public VenuesViewModelLazy(q.o.b.l fragment, m.c.b.l.a qualifier, t.w.b.a ownerProducer, t.w.b.a parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
