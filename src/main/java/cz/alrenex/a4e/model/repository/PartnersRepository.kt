package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Partners
import io.reactivex.Observable

/**
 * Emits again on every change of the document or of the chosen language.
 */
interface PartnersRepository {

    /**
     * Fails with EntityNotFoundException when the partners document does not exist.
     */
    fun getPartners(): Observable<Partners>
}
