package app.map;

import com.google.android.gms.maps.SupportMapFragment;

import cz.alrenex.a4e.model.MarkerData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Puts each new marker list on the map once the map is ready.
 */
public final class MarkersConsumer implements Consumer<List<MarkerData>> {
    public final MapFragment fragment;

    public MarkersConsumer(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<MarkerData> markers) {
        SupportMapFragment mapFragment = fragment.mapFragment;
        if (mapFragment != null) {
            // Each list gets its own callback, so a list that arrives while the map loads still
            // lands; with no map fragment it is dropped.
            mapFragment.getMapAsync(new MarkersReadyCallback(this, markers));
        }
    }
}
