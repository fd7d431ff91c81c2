/*
 * Reads the chosen language's "groups" subcollection, sorts each emission with GroupsSorter, and
 * also offers a view that keeps only performer groups.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Group
import io.reactivex.Observable

/**
 * Groups of performers or sessions, by their order, then by name.
 */
class GroupsRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : DependentCollectionRepositoryImpl<Group>(firestore, chosenLanguageRepository), GroupsRepository {

    override fun DocumentReference.dependentCollectionObservable(): Observable<List<Group>> =
        collection("groups").observeList<Group>().map(GroupsSorter.INSTANCE)

    /**
     * This builds on observeCollection, so it follows language changes; the filter keeps the
     * sorted order.
     */
    override fun observePerformerGroups(): Observable<List<Group>> =
        observeCollection().map { groups -> groups.filter { it.type == Group.Type.PERFORMER } }
}
