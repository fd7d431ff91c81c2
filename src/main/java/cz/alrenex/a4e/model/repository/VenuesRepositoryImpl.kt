package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Venue
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Venues by their order, then by name.
 */
class VenuesRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : SearchableRepositoryImpl<Venue>(firestore, chosenLanguageRepository), VenuesRepository {

    // No lambda in this function: Kotlin would name its class after the sorter and replace it.
    @Suppress("UNCHECKED_CAST")
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<Venue>> =
        collection("venues").observeList<Venue>().map(`VenuesRepositoryImpl$dependentCollectionObservable$1`.INSTANCE as Function<List<Venue>, List<Venue>>)
}
