package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Language
import io.reactivex.Observable

/**
 * The languages the content exists in; the root collection every per-language document belongs
 * to.
 */
class LanguagesRepositoryImpl(private val firestore: FirebaseFirestore) : LanguagesRepository {

    /**
     * Reads the root collection directly, so it emits even before any language is chosen.
     */
    override fun observeCollection(): Observable<List<Language>> =
        firestore.collection(DependentCollectionRepositoryImpl.LANGUAGES).observeList()
}
