/*
 * Puts a new marker list on the ready map. The fragment's cluster manager is cleared and refilled
 * with one MarkerItem per MarkerData, and a LatLngBounds builder collects every marker location.
 * If the fragment still has a view and the list is not empty, the bounds and 70 go to
 * CameraBoundsConsumer at the first pre-draw where ViewMeasuredFilter passes the view.
 * MarkersConsumer creates this callback with the list it received.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.jakewharton.rxbinding2.view.RxView;

import cz.alrenex.a4e.model.MarkerData;

import app.map.marker.ui.MarkerItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.collections.CollectionsKt;

public final class MarkersReadyCallback implements OnMapReadyCallback {
    public final MarkersConsumer consumer;
    public final List markers;

    @Override
    public final void onMapReady(GoogleMap map) {
        // The fragment is reached through the consumer that created this callback.
        MapFragment fragment = consumer.fragment;
        Iterable markers = this.markers;
        ClusterManager clusterManager = fragment.markerClusterManager;
        if (clusterManager != null) {
            // The clear and the add each run between lock and unlock, and unlock sits in finally, so an
            // exception never leaves the algorithm in the state lock entered.
            clusterManager.clearItems();
        }
        // collectionSizeOrDefault presizes the list to the marker count, or to 10 when the
        // iterable is not a Collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markers, 10));
        for (MarkerData data : (Iterable<MarkerData>) markers) {
            items.add(new MarkerItem(data));
        }
        ClusterManager itemsClusterManager = fragment.markerClusterManager;
        if (itemsClusterManager != null) {
            itemsClusterManager.addItems(items);
        }
        // The builder is filled even for an empty list, but it is only used when at least one
        // marker exists, because building a LatLngBounds with no points throws.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        ArrayList locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markers, 10));
        for (MarkerData data : (Iterable<MarkerData>) markers) {
            locations.add(data.getLocation());
        }
        for (LatLng location : (ArrayList<LatLng>) locations) {
            bounds.include(location);
        }
        View view = fragment.getView();
        // A null view means the fragment's view is gone, so no camera move is scheduled.
        if (view != null && !this.markers.isEmpty()) {
            CompositeDisposable disposables = fragment.disposables;
            PreDrawPass drawingPass = PreDrawPass.INSTANCE;
            // RxBinding calls PreDrawPass on each pre-draw to decide whether that draw proceeds.
            Observable preDraws = RxView.preDraws(view, drawingPass);
            // Fit the camera to the markers once the view has been laid out
            Disposable disposable = preDraws.filter(new ViewMeasuredFilter<>(view)).firstOrError().subscribe(new CameraBoundsConsumer<>(fragment, map, bounds, 70), Functions.ON_ERROR_MISSING);
            // firstOrError stops listening after the first measured pre-draw, and the subscription
            // joins the fragment's disposables.
            DisposableKt.plusAssign(disposables, disposable);
        }
    }

    public MarkersReadyCallback(MarkersConsumer consumer, List markers) {
        this.consumer = consumer;
        this.markers = markers;
    }
}
