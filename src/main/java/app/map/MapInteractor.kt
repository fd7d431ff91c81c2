/*
 * View model that merges two sources into the map's pin list: the plain markers and pins built
 * from venues. combineLatest emits only after both sources have emitted once. After that it emits
 * again on each new list from either source, always joining the latest list of each.
 */
package app.map

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import cz.alrenex.a4e.model.MarkerData
import cz.alrenex.a4e.model.repository.LocationRepository
import cz.alrenex.a4e.model.repository.MarkersRepository
import cz.alrenex.a4e.model.repository.VenuesRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The map's pins: the markers plus every venue that has a location (a venue pin opens the venue),
 * and the device location for the my-location button.
 */
class MapInteractor(
    @JvmField val markersRepository: MarkersRepository,
    @JvmField val venuesRepository: VenuesRepository,
    @JvmField val locationRepository: LocationRepository
) : ViewModel() {

    @JvmField
    val observeMarkers: Observable<List<MarkerData>> = Observable.combineLatest(
        markersRepository.observeMarkers(),
        venuesRepository.observeCollection().map { venues ->
            venues.mapNotNull { venue ->
                venue.location?.let {
                    // Arguments are positional: venue id, venue name, null, the VENUE category,
                    // null, the position from the venue's location, then true.
                    MarkerData(
                        venue.id,
                        venue.name,
                        null,
                        MarkerData.Category.VENUE,
                        null,
                        LatLng(it.latitude, it.longitude),
                        true
                    )
                }
            }
        },
        BiFunction { markers: List<MarkerData>, venueMarkers: List<MarkerData> -> markers + venueMarkers }
    )
}
