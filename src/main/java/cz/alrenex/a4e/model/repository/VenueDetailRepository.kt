/*
 * Contract for observing one venue together with its sessions.
 */
package cz.alrenex.a4e.model.repository

import io.reactivex.Observable

interface VenueDetailRepository {
    fun observe(): Observable<VenueDetailData>
}
