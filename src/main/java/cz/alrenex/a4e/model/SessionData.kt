package cz.alrenex.a4e.model

/**
 * A session as the lists show it: whether the user liked it and the avatars of followed friends
 * who liked it too.
 */
interface SessionData {
    val session: Session
    val isLiked: Boolean
    /**
     * Empty when no followed friend liked the session.
     */
    val friendAvatars: List<Image>
}
