/*
 * Contract for observing the detail data of one performer.
 */
package cz.alrenex.a4e.model.repository

import io.reactivex.Observable

interface PerformerDetailRepository {
    fun observe(): Observable<PerformerDetailData>
}
