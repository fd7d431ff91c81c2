/*
 * Stream consumer that uses each emission only as a trigger and ignores its value. On each
 * emission it builds bounds from the shared builder and moves the camera to them at once, without
 * animation.
 */
package app.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.functions.Consumer;

/**
 * Moves the camera so that all markers fit, with the given padding in pixels.
 */
public final class CameraBoundsConsumer<T> implements Consumer<T> {
    public final MapFragment fragment;
    public final GoogleMap map;
    public final LatLngBounds.Builder bounds;
    public final int padding;

    public CameraBoundsConsumer(MapFragment fragment, GoogleMap map, LatLngBounds.Builder bounds, int padding) {
        this.fragment = fragment;
        this.map = map;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public void accept(T value) {
        // LatLngBounds.Builder.build throws when no point has been included. Points must therefore
        // be added to the builder before the first emission.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
    }
}
