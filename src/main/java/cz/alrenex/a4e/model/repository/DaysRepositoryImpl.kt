/*
 * Reads the chosen language's "days" subcollection in ascending order of the Day.TIME_FROM field,
 * following language changes through the per-language base class.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Day
import io.reactivex.Observable

class DaysRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<Day>(firestore, chosenLanguageRepository), DaysRepository {

    override fun DocumentReference.dependentCollectionObservable(): Observable<List<Day>> =
        collection("days").orderBy(Day.TIME_FROM).observeList()
}
