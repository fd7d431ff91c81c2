package app.map;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.a4e.model.MarkerData;

import app.map.marker.ui.MarkerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces every clustered marker with the new list, then fits the camera around all of them.
 */
public final class MarkersReadyCallback implements f.g.a.d.j.d {
    public final MarkersConsumer consumer;
    public final List markers;

    @Override
    public final void a(f.g.a.d.j.b map) {
        MapFragment fragment = consumer.fragment;
        Iterable markers = this.markers;
        f.g.e.a.b.c clusterManager = fragment.markerClusterManager;
        if (clusterManager != null) {
            // The clear and the add each run between e and f, and f sits in finally, so an
            // exception never leaves the algorithm in the state e entered.
            f.g.e.a.b.d.e_2 algorithm = clusterManager.d;
            algorithm.e();
            try {
                algorithm.b.d();
            } finally {
                algorithm.f();
            }
        }
        // The size hint is 10 when the markers' count is not known.
        ArrayList items = new ArrayList<>(s.d.i0.a.q(markers, 10));
        for (MarkerData data : (Iterable<MarkerData>) markers) {
            items.add(new MarkerItem(data));
        }
        f.g.e.a.b.c clusterManager1 = fragment.markerClusterManager;
        if (clusterManager1 != null) {
            f.g.e.a.b.d.e_2 algorithm = clusterManager1.d;
            algorithm.e();
            try {
                algorithm.b.b(items);
            } finally {
                algorithm.f();
            }
        }
        // With an empty marker list the builder has no points, and building the bounds later would
        // throw.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        ArrayList locations = new ArrayList<>(s.d.i0.a.q(markers, 10));
        for (MarkerData data : (Iterable<MarkerData>) markers) {
            locations.add(data.getLocation());
        }
        for (LatLng location : (ArrayList<LatLng>) locations) {
            bounds.include(location);
        }
        // With no view yet, the camera is not moved, but the cluster items are still replaced.
        View view = fragment.P;
        if (view != null) {
            s.d.c0.a disposables = fragment.disposables;
            PreDrawPass drawingPass = PreDrawPass.INSTANCE;
            s.d.n preDraws = new f.h.a.c.a(view, drawingPass).map(f.h.a.b.a.i);
            // Fit the camera to the markers once the view has been laid out
            s.d.c0.b disposable = preDraws.filter(new ViewMeasuredFilter<>(view)).firstOrError().d(new CameraBoundsConsumer<>(fragment, map, bounds, 70), s.d.f0.b.a.e);
            s.d.i0.a.p0(disposables, disposable);
        }
    }

    public MarkersReadyCallback(MarkersConsumer consumer, List markers) {
        this.consumer = consumer;
        this.markers = markers;
    }
}
