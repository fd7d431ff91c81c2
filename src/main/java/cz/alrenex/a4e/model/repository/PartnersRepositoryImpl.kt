/*
 * Streams the partners document for the language currently chosen, and restarts the Firestore
 * source whenever that choice changes.
 */
package cz.alrenex.a4e.model.repository

import com.google.firebase.firestore.FirebaseFirestore
import cz.alrenex.a4e.model.Partners
import io.reactivex.Observable

/**
 * The partners text of the chosen language, one document: `languages/{languageId}/config/partners`.
 */
class PartnersRepositoryImpl(
    private val firestore: FirebaseFirestore,
    private val chosenLanguageRepository: ChosenLanguageRepository
) : PartnersRepository {

    /**
     * Empty language Optionals are dropped, so nothing is emitted until a language is chosen.
     * switchMap disposes the previous language's PartnersSnapshotSource, so its late snapshots are
     * not passed on.
     */
    override fun getPartners(): Observable<Partners> =
        chosenLanguageRepository.observeChosenLanguage()
            .filter { it.isPresent }
            .map { it.value!! }
            .switchMap { languageId ->
                Observable.create(
                    PartnersSnapshotSource<Partners>(
                        firestore.collection(DependentCollectionRepositoryImpl.LANGUAGES).document(languageId)
                            .collection("config").document("partners")
                    )
                )
            }
}
