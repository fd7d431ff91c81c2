package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.PlanImage
import io.reactivex.Observable

/**
 * Source of the festival plan images; PlanRepositoryImpl reads them per chosen language.
 */
interface PlanRepository {

    /**
     * The images of the festival plan, unsorted.
     */
    fun fetchPlanImages(): Observable<List<PlanImage>>
}
