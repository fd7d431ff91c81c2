/*
 * Supplies the news subcollection to the searchable base, so observeCollection and search both see
 * the same ordered list.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import cz.alrenex.a4e.model.NewsItem
import io.reactivex.Observable

/**
 * News, newest first.
 */
class NewsRepositoryImpl(
    firestore: FirebaseFirestore,
    chosenLanguageRepository: ChosenLanguageRepository
) : SearchableRepositoryImpl<NewsItem>(firestore, chosenLanguageRepository), NewsRepository {

    /**
     * The Firestore query orders by the NewsItem.TIME field, descending, so the emitted lists
     * start with the newest item.
     */
    override fun DocumentReference.dependentCollectionObservable(): Observable<List<NewsItem>> =
        collection("news").orderBy(NewsItem.TIME, Query.Direction.DESCENDING).observeList()
}
