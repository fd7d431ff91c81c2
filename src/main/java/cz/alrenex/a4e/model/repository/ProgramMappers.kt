/*
 * Small named function objects for Rx chains over user programs. They parse followed programs,
 * keep only liked sessions, join a program with its session data, and build share links.
 */
package cz.alrenex.a4e.model.repository

import app.ui.Optional
import cz.alrenex.a4e.model.DeepLink
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.UserProgram
import cz.alrenex.a4e.model.UserProgramFull
import io.reactivex.functions.Function

/**
 * Passes UserProgram's class to the inherited EntityListMapper, which turns lists into UserProgram
 * items.
 */
internal object FollowedProgramsListMapper : EntityListMapper<UserProgram>(UserProgram::class.java)

/**
 * Lets through the sessions the program liked.
 */
internal class ProgramSessionsFilter(private val program: UserProgram) : (Session) -> Boolean {
    /**
     * This is a membership test on likedSessionsIds, so a session whose id is absent is filtered
     * out.
     */
    override fun invoke(session: Session): Boolean = session.id in program.likedSessionsIds
}

/**
 * Joins the program given at construction with each sessions list the stream emits.
 */
internal class ProgramFullMapper(private val program: UserProgram) : Function<List<SessionData>, UserProgramFull> {
    override fun apply(sessions: List<SessionData>): UserProgramFull = program.toUserProgramFull(sessions)
}

/**
 * Does the same join as ProgramFullMapper, wrapped in an Optional for streams whose value may be
 * absent.
 */
internal class OptionalProgramFullMapper(private val program: UserProgram) : Function<List<SessionData>, Optional<UserProgramFull>> {
    override fun apply(sessions: List<SessionData>): Optional<UserProgramFull> = Optional(program.toUserProgramFull(sessions))
}

/**
 * The link that opens the program in the app of whoever receives it.
 */
internal object ShareLinkMapper : Function<UserProgram, String> {
    /**
     * Only the program id goes into the link, so two programs with the same id share one URL.
     */
    override fun apply(program: UserProgram): String = DeepLink.ProgramLink(program.id).getUrl()
}
