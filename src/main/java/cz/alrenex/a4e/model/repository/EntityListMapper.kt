package cz.alrenex.a4e.model.repository

import app.ui.helpers.observeMapped
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import cz.alrenex.a4e.model.FirestoreEntity
import io.reactivex.Observable

/**
 * Maps each document of a query result to the entity class, in the result's order.
 */
open class EntityListMapper<T : FirestoreEntity>(private val entityClass: Class<T>) : (QuerySnapshot) -> @JvmSuppressWildcards List<T> {

    /**
     * Documents for which toObject returns null are dropped, so the list can be shorter than the
     * snapshot.
     */
    override fun invoke(snapshot: QuerySnapshot): List<T> =
        snapshot.documents.mapNotNull { document ->
            // The document id is not a stored field, so it is copied onto the entity.
            document.toObject(entityClass)?.apply { id = document.id }
        }
}

/**
 * The reified T supplies the class toObject needs, so callers write observeList<Day>() without
 * passing a Class.
 */
inline fun <reified T : FirestoreEntity> Query.observeList(): Observable<List<T>> =
    observeMapped(EntityListMapper(T::class.java))
