package cz.alrenex.a4e.model.repository

import android.location.Location
import io.reactivex.Observable

/**
 * Callers must hold the location permission before subscribing; the stream does not request it.
 */
interface LocationRepository {

    /**
     * The device location and its updates; needs the location permission.
     */
    fun observeMyLocation(): Observable<Location>
}
