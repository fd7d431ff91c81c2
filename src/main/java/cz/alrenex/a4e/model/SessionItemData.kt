/*
 * Bundles a session with its liked flag and friends' avatar images.
 */
package cz.alrenex.a4e.model

data class SessionItemData(
    override val session: Session,
    override val isLiked: Boolean,
    override val friendAvatars: List<Image>
) : SessionData
