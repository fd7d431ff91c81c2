package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.Observable

/**
 * A collection kept per language under the document `languages/{chosenLanguageId}`; it is read
 * again from the new document whenever another language is chosen.
 */
abstract class DependentCollectionRepositoryImpl<T>(
    private val firestore: FirebaseFirestore,
    private val chosenLanguageRepository: ChosenLanguageRepository
) : CollectionRepository<T> {

    companion object {
        /**
         * Root collection name, shared with LanguagesRepositoryImpl and PartnersRepositoryImpl.
         */
        const val LANGUAGES = "languages"
    }

    /**
     * Empty values are filtered out first, so it.value!! cannot fail; switchMap drops the old
     * language's listener when a new id arrives.
     */
    override fun observeCollection(): Observable<List<T>> =
        chosenLanguageRepository.observeChosenLanguage()
            .filter { it.isPresent }
            .switchMap { firestore.collection(LANGUAGES).document(it.value!!).dependentCollectionObservable() }

    abstract fun DocumentReference.dependentCollectionObservable(): Observable<List<T>>
}
