/*
 * Reads the plan images from the plan subcollection through the inherited collection stream and
 * exposes them as fetchPlanImages.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.PlanImage
import io.reactivex.Observable

class PlanRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<PlanImage>(firestore, chosenLanguageRepository), PlanRepository {

    override fun DocumentReference.dependentCollectionObservable(): Observable<List<PlanImage>> =
        collection("plan").observeList()

    /**
     * Returns the inherited stream unchanged and applies no sorting.
     */
    override fun fetchPlanImages(): Observable<List<PlanImage>> = observeCollection()
}
