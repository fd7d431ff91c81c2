/*
 * Contract for observing the detail data of one session.
 */
package cz.alrenex.a4e.model.repository

import io.reactivex.Observable

interface SessionDetailRepository {
    fun observe(): Observable<SessionDetailData>
}
