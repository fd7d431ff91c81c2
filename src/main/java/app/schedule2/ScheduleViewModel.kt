/*
 * A pure pass-through to the repositories that keeps no state of its own. Every observe call
 * returns the repository's stream, and the caller subscribes to it and disposes of it.
 */
package app.schedule2

import androidx.lifecycle.ViewModel
import cz.alrenex.a4e.model.Day
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.Venue
import cz.alrenex.a4e.model.repository.ProgramRepository
import cz.alrenex.a4e.model.repository.ScheduleRepository
import cz.alrenex.a4e.model.repository.SessionDataProvider
import cz.alrenex.a4e.model.repository.VenuesRepository
import io.reactivex.Observable

/**
 * Timeline grid data: the days, the selected day, the venues and every session with its liked
 * state and friends.
 */
class ScheduleViewModel(
    private val sessionDataProvider: SessionDataProvider,
    private val scheduleRepository: ScheduleRepository,
    private val programRepository: ProgramRepository,
    private val venuesRepository: VenuesRepository
) : ViewModel() {

    fun observeDays(): Observable<List<Day>> = scheduleRepository.observeDays()

    fun observeCurrentDay(): Observable<Day> = scheduleRepository.observeCurrentDay()

    fun observeCollection(): Observable<List<Venue>> = venuesRepository.observeCollection()

    /**
     * The filter lambda returns true for every session, so the grid receives the session data of
     * all sessions. The programme repository is handed to the provider along with it.
     */
    fun observeSessionData(): Observable<List<SessionData>> = sessionDataProvider.observeSessionData(programRepository) { true }

    fun selectCurrentDay() = scheduleRepository.selectCurrentDay()
}
