package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.MarkerData
import io.reactivex.Observable

/**
 * Non-venue markers of the chosen language, emitted again on each change.
 */
interface MarkersRepository {

    /**
     * The map markers that are not venues.
     */
    fun observeMarkers(): Observable<List<MarkerData>>
}
