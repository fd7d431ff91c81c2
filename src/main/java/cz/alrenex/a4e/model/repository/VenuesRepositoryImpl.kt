/*
 * Supplies the venues subcollection to the searchable base.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Venue
import io.reactivex.Observable

/**
 * Venues by their order, then by name.
 */
class VenuesRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : SearchableRepositoryImpl<Venue>(firestore, chosenLanguageRepository), VenuesRepository {

    /**
     * The query sets no order, so VenuesSorter.INSTANCE re-sorts every list that Firestore emits.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<Venue>> =
        collection("venues").observeList<Venue>().map(VenuesSorter.INSTANCE)
}
