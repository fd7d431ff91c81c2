/*
 * Holds what a session detail needs: the session, its liked state and friends' avatars as required
 * by SessionData, plus its performers and sub-sessions.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData

data class SessionDetailData(
        override val session: Session,
        override val isLiked: Boolean,
        override val friendAvatars: List<Image>,
        val performers: List<Performer>,
        val subSessions: List<SessionData>
) : SessionData
