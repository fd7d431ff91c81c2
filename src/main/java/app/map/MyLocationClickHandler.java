package app.map;

import android.location.Location;

import s.d.c0.a;
import s.d.w_2;

import t.q_2;

public final class MyLocationClickHandler extends t.w.c.l implements t.w.b.l {
    public final MapFragment $fragment;

    @Override
    public Object invoke(Object o) {
        MapFragment fragment = this.$fragment;
        int zero = MapFragment.ZERO;
        a disposables = fragment.disposables;
        w_2<Location> lastLocation = ((MapInteractor) fragment.viewModel$delegate.getValue()).locationRepository.observeMyLocation().firstOrError();
        // Takes only the first location emitted, so each click centres the map once and does not
        // keep tracking.
        s.d.c0.b disposable = f.m.a.a.M(lastLocation).d(new LastLocationConsumer<>(fragment), LocationErrorConsumer.INSTANCE);
        s.d.i0.a.p0(disposables, disposable);
        return q_2.a;
    }

    public MyLocationClickHandler(MapFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }
}
