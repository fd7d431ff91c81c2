package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Day
import io.reactivex.Observable

/**
 * The festival days and the one the schedule shows.
 */
interface ScheduleRepository {

    fun observeDays(): Observable<List<Day>>

    /**
     * The selected day; until one is selected, the day that fits the current time.
     */
    fun observeCurrentDay(): Observable<Day>

    fun selectCurrentDay()

    fun selectDay(index: Int)
}
