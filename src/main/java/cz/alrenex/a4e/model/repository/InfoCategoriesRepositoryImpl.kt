/*
 * Reads the chosen language's "infoCategories" subcollection, passes each category list to
 * DependentCollectionMapper, and sorts its output with InfoCategoriesSorter.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.InfoCategory
import io.reactivex.Observable

/**
 * Info categories, each with its infos, by their order, then by name.
 */
class InfoCategoriesRepositoryImpl(
    private val firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<InfoCategory>(firestore, chosenLanguageRepository), InfoCategoriesRepository {

    /**
     * switchMap drops the previous inner stream whenever the category list changes, so only
     * results for the latest categories reach the sorter.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<InfoCategory>> =
        collection("infoCategories").observeList<InfoCategory>()
            .switchMap(DependentCollectionMapper(firestore))
            .map(InfoCategoriesSorter)
}
