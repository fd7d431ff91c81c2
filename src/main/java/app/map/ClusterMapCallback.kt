/*
 * Sets up the Google map once it is ready: it hides the compass, toolbar and zoom controls, then
 * builds a marker cluster manager with its renderer and makes it the map's marker-click,
 * camera-idle and info-window listener. Tapping a single marker passes its data to the fragment.
 * Tapping a cluster either opens a MarkerEvents dialog listing its markers, when they all share
 * one location, or fits the camera around them. Showing the user's location is enabled last.
 */
package app.map

import app.map.marker.ui.ClusterCameraIdleListener
import app.map.marker.ui.ClusterRenderer
import app.map.marker.ui.MarkerItem
import markers.MarkerEvents
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager

class ClusterMapCallback(private val fragment: MapFragment) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap.uiSettings) {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
        }

        val clusterManager = ClusterManager<MarkerItem>(fragment.requireContext(), googleMap)
        // The fragment keeps a reference to the same manager this callback configures.
        fragment.markerClusterManager = clusterManager
        val clusterRenderer = ClusterRenderer(fragment.requireContext(), googleMap, clusterManager)
        googleMap.setOnCameraIdleListener(ClusterCameraIdleListener(fragment.requireContext(), clusterRenderer))
        clusterManager.renderer = clusterRenderer

        clusterManager.setOnClusterItemClickListener {
            fragment.onMarkerClicked(it.markerData)
            // Returning true marks the tap as handled, so the map skips its default marker
            // behaviour.
            true
        }
        // Marker taps go to the cluster manager, which then calls the item or cluster click
        // listener.
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)

        clusterManager.setOnClusterClickListener {
            val locations = it.items.map { it.markerData.location }

            // All markers share one location: list them instead of zooming in
            if (locations.distinct().size == 1) {
                // The dialog gets every item's marker data as an array under the "markers" key.
                MarkerEvents().putArgs("markers" to it.items.map { it.markerData }.toTypedArray())
                    .show(fragment.childFragmentManager, MarkerEvents.TAG)
            } else {
                val builder = LatLngBounds.builder()
                // map is used only for its side effect: each item's position widens the bounds.
                it.items.map {
                    builder.include(it.position)
                }
                // The 100 is the pixel padding kept between the fitted bounds and the map edges.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
            }
            true
        }
        MapFragment.enableMyLocation(fragment, googleMap)
    }
}
