package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Searchable
import io.reactivex.Observable
import io.reactivex.Single

interface SearchableRepository<T : Searchable> {

    /**
     * search reads only the first emission. A source that completes without emitting makes the
     * search fail.
     */
    fun searchableSourceCollection(): Observable<List<T>>

    /**
     * Scores every item of the current collection for the query; the caller drops the zero scores
     * and sorts.
     */
    fun search(query: String): Single<List<SearchResult>> =
        searchableSourceCollection()
            .firstOrError()
            .map { items -> items.map { SearchResult(it, it.calculateSearchScore(query)) } }
}
