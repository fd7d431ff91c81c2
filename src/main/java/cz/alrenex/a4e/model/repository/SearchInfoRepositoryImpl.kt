/*
 * Builds the searchable Info list from the info categories.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Info
import io.reactivex.Observable

/**
 * Searches the infos of every category.
 */
class SearchInfoRepositoryImpl(private val infoCategoriesRepository: InfoCategoriesRepository) : SearchInfoRepository {

    /**
     * Flattens each category's infos into one list, in category order; an empty category adds
     * nothing.
     */
    override fun searchableSourceCollection(): Observable<List<Info>> =
        infoCategoriesRepository.observeCollection().map { categories -> categories.flatMap { it.infos } }
}
