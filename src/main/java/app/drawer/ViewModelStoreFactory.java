package app.drawer;

import q.r.b0;

import t.w.c.l;

/**
 * Gives the fragment's own ViewModelStore to the view-model lookup, so the view model lives only
 * as long as this fragment.
 */
public final class ViewModelStoreFactory extends l implements t.w.b.a {
    public final q.o.b.l $this_viewModel;

    @Override
    public Object e() {
        q.o.b.l storeOwner = $this_viewModel;
        b0 viewModelStore = storeOwner.n();
        return new m.c.a.c.a(viewModelStore);
    }

    public ViewModelStoreFactory(q.o.b.l storeOwner) {
        super(0);
        $this_viewModel = storeOwner;
    }
}
