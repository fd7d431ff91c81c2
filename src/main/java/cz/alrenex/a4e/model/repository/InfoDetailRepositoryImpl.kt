package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Info
import io.reactivex.Observable

/**
 * Searches across all categories; if two infos share the id, the first in category order wins.
 */
class InfoDetailRepositoryImpl(
    private val infoCategoriesRepository: InfoCategoriesRepository,
    private val infoId: String
) : InfoDetailRepository {

    /**
     * Lists without the info are skipped, so nothing is emitted until it exists.
     */
    override fun observe(): Observable<Info> =
        infoCategoriesRepository.observeCollection()
            .map { categories -> categories.flatMap { it.infos } }
            .filter { infos -> infos.any { it.id == infoId } }
            .map { infos -> infos.first { it.id == infoId } }
}
