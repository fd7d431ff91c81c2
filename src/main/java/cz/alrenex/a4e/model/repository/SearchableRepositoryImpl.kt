/*
 * Joins the dependent-collection base to search, for subclasses that only name their
 * subcollection.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Searchable
import io.reactivex.Observable

/**
 * A per-language collection that search goes through.
 */
abstract class SearchableRepositoryImpl<T : Searchable>(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<T>(firestore, chosenLanguageRepository), SearchableRepository<T> {

    /**
     * Search reads the same stream as observeCollection, so its results follow the same ordering
     * and data.
     */
    override fun searchableSourceCollection(): Observable<List<T>> = observeCollection()
}
