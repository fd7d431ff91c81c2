package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import io.reactivex.Observable

/**
 * Joins sessions with the likes of the user's program and of the followed programs.
 */
interface SessionDataProvider {

    /**
     * The sessions that pass the filter, again whenever the sessions or the programs change.
     */
    fun observeSessionData(programRepository: ProgramRepository, filter: (Session) -> Boolean): Observable<List<SessionData>>

    /**
     * The given sessions in their order, again whenever the programs change.
     */
    fun observeSessionData(programRepository: ProgramRepository, sessions: List<Session>): Observable<List<SessionData>>
}
