package cz.alrenex.a4e.model.repository

import app.ui.Optional
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.UserProgram
import cz.alrenex.a4e.model.UserProgramFull
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's own program (liked sessions) and the programs of others that the user follows.
 */
interface ProgramRepository {

    /**
     * Likes the session when it is not liked, and unlikes it otherwise.
     */
    fun likeOrUnlikeSession(sessionData: SessionData)

    /**
     * The programs of the users that the signed-in user follows.
     */
    fun observeFollowedUserPrograms(): Observable<List<UserProgram>>

    fun observeMyProgram(): Observable<UserProgram>

    /**
     * The user's program with its liked sessions resolved to session data.
     */
    fun observeMyProgramFull(): Observable<UserProgramFull>

    /**
     * The public program of the user with this uid; empty when there is none.
     */
    fun observeUserProgram(uid: String): Observable<Optional<UserProgramFull>>

    fun setUserProgramSharingEnabled(sharingEnabled: Boolean)

    /**
     * Makes the user's program public and gives the link to it.
     */
    fun shareProgramAndObtainLink(): Single<String>

    /**
     * Takes a program id, while stopFollowing takes a user id; program documents are keyed by uid,
     * as in userPrograms/{uid}.
     */
    fun startFollowing(programId: String): Completable

    fun stopFollowing(userId: String): Completable
}
