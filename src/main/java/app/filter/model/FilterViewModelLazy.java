package app.filter.model;

import t.w.c.l;
import t.w.c.w_2;

/**
 * Producer for FilterViewModel. Each e() call resolves again, so caching is left to the lazy
 * wrapper in the fragment.
 */
public final class FilterViewModelLazy extends l implements t.w.b.a {
    public final t.w.b.a ownerProducer;
    public final t.w.b.a parameters;
    public final q.o.b.l owner;

    // The qualifier is accepted but not kept; the view model is always resolved without one.
    public FilterViewModelLazy(q.o.b.l owner, m.c.b.l.a qualifier, t.w.b.a ownerProducer, t.w.b.a parameters) {
        super(0);

        this.owner = owner;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public Object e() {
        final q.o.b.l localOwner = owner;
        final t.w.b.a localOwnerProducer = ownerProducer;
        final t.w.b.a localParameters = parameters;

        return s.d.i0.a.T(
                localOwner,
                null,
                localOwnerProducer,
                w_2.a(FilterViewModel.class),
                localParameters
        );
    }

}
