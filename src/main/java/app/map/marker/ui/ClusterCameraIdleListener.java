package app.map.marker.ui;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera idle listener set while the cluster manager is being wired; the manager replaces it, and
 * re-clusters on idle itself, so an idle camera needs nothing here.
 */
public final class ClusterCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final Context context;
    public final ClusterRenderer renderer;

    public ClusterCameraIdleListener(Context context, ClusterRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }

    /**
     * Idle events that arrive before the cluster manager takes over are ignored.
     */
    @Override
    public void onCameraIdle() {
    }
}
