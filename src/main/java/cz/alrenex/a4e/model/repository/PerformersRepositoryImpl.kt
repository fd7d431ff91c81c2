/*
 * Supplies the performers subcollection to the searchable base, already sorted before subscribers
 * or search see it.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Performer
import io.reactivex.Observable

/**
 * Performers sorted by name in the device language.
 */
class PerformersRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : SearchableRepositoryImpl<Performer>(firestore, chosenLanguageRepository), PerformersRepository {

    /**
     * The query sets no order, so PerformersSorter.INSTANCE re-sorts each list that Firestore
     * emits.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<Performer>> =
        collection("performers").observeList<Performer>().map(PerformersSorter.INSTANCE)
}
