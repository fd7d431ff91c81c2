package app.map;

import t.w.b.a;
import t.w.c.w_2;

public final class MapViewModelProvider extends t.w.c.l implements a {
    public final q.o.b.l $this_viewModel;
    public final a $ownerProducer;

    @Override
    public Object e() {
        // The qualifier and parameters are ignored; the view model is resolved by class from the
        // fragment's own store.
        return s.d.i0.a.T($this_viewModel, null, $ownerProducer, w_2.a(MapInteractor.class), null);
    }

    public MapViewModelProvider(q.o.b.l fragment, m.c.b.l.a qualifier, a ownerProducer, a parameters) {
        super(0);
        $this_viewModel = fragment;
        $ownerProducer = ownerProducer;
    }
}
