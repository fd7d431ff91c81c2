/*
 * Subscribes to each category's info subcollection in Firestore, sorts the items, and writes them
 * into the category. All categories are combined into one list that re-emits whenever any
 * subcollection changes.
 */
package cz.alrenex.a4e.model.repository

import app.ui.helpers.observeMapped
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.InfoCategory
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class DependentCollectionMapper(
    private val database: FirebaseFirestore
) : Function<List<InfoCategory>, ObservableSource<out List<InfoCategory>>> {
    override fun apply(t: List<InfoCategory>): ObservableSource<out List<InfoCategory>> {
        return if (t.isNotEmpty()) {
            // combineLatest emits its first list only after every category's subcollection has
            // emitted at least once.
            Observable.combineLatest(
                t.map { category ->
                    database
                        .collection("infoCategories")
                        .document(category.id)
                        .collection("info")
                        .observeMapped(InfoListTransform)
                        .map { it.sortedWith(compareBy(InfoPrimaryKey, InfoSecondaryKey)) }
                        .doOnNext(CategoryInfoUpdater(category))
                        .map(CategoryInfoMapper(category))
                } as List<Observable<InfoCategory>>
            ) { objects -> objects.mapNotNull { it as? InfoCategory } }
        } else {
            // An empty input still yields one empty list, because combineLatest with no sources
            // would emit nothing.
            Observable.just(emptyList())
        }
    }
}
