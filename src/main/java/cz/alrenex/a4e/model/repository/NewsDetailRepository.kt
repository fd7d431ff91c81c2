/*
 * Contract for observing a single news item as a stream.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.NewsItem
import io.reactivex.Observable

interface NewsDetailRepository {
    fun observe(): Observable<NewsItem>
}
