/*
 * Read-only view of a user program with its sessions resolved.
 */
package cz.alrenex.a4e.model

data class UserProgramFull(
    val id: String,
    val likedSessions: List<SessionData>,
    val isPublic: Boolean,
    val name: String?,
    val image: String?
)
