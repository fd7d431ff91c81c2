package cz.alrenex.a4e.model.repository

import io.reactivex.Observable

/**
 * A whole Firestore collection, emitted again whenever it changes.
 */
interface CollectionRepository<T> {
    /**
     * For a single load, take the first emission, as DataDownloader does.
     */
    fun observeCollection(): Observable<List<T>>
}
