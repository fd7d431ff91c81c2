/*
 * Session collection, search and like-count updates.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Session

interface SessionsRepository : CollectionRepository<Session>, SearchableRepository<Session> {

    /**
     * Changes the stored like count of one session by one.
     */
    fun incrementLikeCount(sessionId: String)

    fun decrementLikeCount(sessionId: String)
}
