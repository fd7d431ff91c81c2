/*
 * Consumes device locations. For each one it waits for the Google map through getMapAsync, then
 * animates the camera to that point; newLatLng keeps the current zoom.
 */
package app.map;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.Consumer;

/**
 * Centres the map on the device location.
 */
public final class LastLocationConsumer<T> implements Consumer<Location> {
    public final MapFragment fragment;

    public LastLocationConsumer(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(final Location location) {
        SupportMapFragment mapFragment = fragment.mapFragment;
        // If mapFragment is still null, this location is dropped and not kept for later.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
            });
        }
    }
}
