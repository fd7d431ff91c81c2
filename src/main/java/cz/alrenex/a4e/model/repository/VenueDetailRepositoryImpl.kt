/*
 * Streams one venue's detail by combining the venue, all days and that venue's sessions.
 */
package cz.alrenex.a4e.model.repository

import app.ui.helpers.containsSession
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Nothing is emitted until the venue exists and all three streams have emitted. After that, any
 * change to venues, days, sessions or programs rebuilds the map. A session goes under every day
 * whose containsSession accepts it, and the map keeps the order of the days list.
 */
class VenueDetailRepositoryImpl(
    private val sessionDataProvider: SessionDataProvider,
    private val venuesRepository: VenuesRepository,
    private val programRepository: ProgramRepository,
    private val daysRepository: DaysRepository,
    private val venueId: String
) : VenueDetailRepository {

    /**
     * The venue with its sessions per day; days without a session there are left out.
     */
    override fun observe(): Observable<VenueDetailData> =
        Observables.combineLatest(
            venuesRepository.observeCollection()
                .filter { venues -> venues.any { it.id == venueId } }
                .map { venues -> venues.first { it.id == venueId } },
            daysRepository.observeCollection(),
            sessionDataProvider.observeSessionData(programRepository) { it.venueId == venueId }
        ) { venue, days, sessions ->
            VenueDetailData(
                venue,
                days.associateWith { day -> sessions.filter { day.containsSession(it.session) } }.filterValues { it.isNotEmpty() }
            )
        }
}
