/*
 * Gives access to a single Info as an Observable of its current value.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Info
import io.reactivex.Observable

interface InfoDetailRepository {
    fun observe(): Observable<Info>
}
