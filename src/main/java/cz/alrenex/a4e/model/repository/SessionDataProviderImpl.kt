/*
 * Builds per-session view data from the sessions, the user's program and the followed programs.
 * The filter variant takes each sessions list from the repository, filters it, and hands the
 * result to the list variant. The list variant recombines that result with the latest programs
 * whenever either program stream emits.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.SessionItemData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Nothing is emitted until both program streams have emitted once, as combineLatest requires. For
 * example, if two followed programs like s1 but only one has an image, s1 gets one avatar.
 */
class SessionDataProviderImpl(private val sessionsRepository: SessionsRepository) : SessionDataProvider {

    /**
     * switchMap drops the combination built for the previous sessions list, so only the latest
     * filtered list is mapped. A filter that matches nothing yields empty lists.
     */
    override fun observeSessionData(programRepository: ProgramRepository, filter: (Session) -> Boolean): Observable<List<SessionData>> =
        sessionsRepository.observeCollection().switchMap { sessions -> observeSessionData(programRepository, sessions.filter(filter)) }

    /**
     * A session is liked when its id is in the user's program; the avatars are the images of the
     * followed programs that have it too.
     */
    override fun observeSessionData(programRepository: ProgramRepository, sessions: List<Session>): Observable<List<SessionData>> =
        Observables.combineLatest(
            programRepository.observeMyProgram(),
            programRepository.observeFollowedUserPrograms()
        ) { myProgram, followedPrograms ->
            sessions.map { session ->
                SessionItemData(
                    session,
                    session.id in myProgram.likedSessionsIds,
                    followedPrograms
                        .filter { session.id in it.likedSessionsIds }
                        .mapNotNull { program -> program.image?.let { Image(uri = it) } }
                )
            }
        }
}
