/*
 * Maps a stored user program whose liked sessions are kept only as id strings. toUserProgramFull
 * pairs it with session data the caller has already loaded. The constants repeat its stored field
 * names.
 */
package cz.alrenex.a4e.model

import com.google.firebase.firestore.PropertyName

data class UserProgram(
    override var id: String = "",
    var likedSessionsIds: List<String> = emptyList(),
    // Without the annotations the mapping would name the field "public", after the getter isPublic.
    @get:PropertyName("isPublic") @set:PropertyName("isPublic")
    var isPublic: Boolean = false,
    var name: String? = null,
    var image: String? = null
) : FirestoreEntity {

    /**
     * The given list is used as-is and is not checked against likedSessionsIds, so matching and
     * order are up to the caller.
     */
    fun toUserProgramFull(sessionData: List<SessionData>) : UserProgramFull {
        return UserProgramFull(id, sessionData, isPublic, name, image)
    }

    companion object {
        const val LIKED_SESSIONS_IDS = "likedSessionsIds"
        const val IS_PUBLIC = "isPublic"
        const val NAME = "name"
        const val IMAGE = "image"
    }
}
