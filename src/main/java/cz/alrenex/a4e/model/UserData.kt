/*
 * Stores a user's ignored venues and followed programs as nullable string lists under one id.
 */
package cz.alrenex.a4e.model

data class UserData(
    override var id: String = "",
    var ignoredVenues: List<String>? = null,
    var followedPrograms: List<String>? = null
) : FirestoreEntity {

    companion object {
        const val FOLLOWED_PROGRAMS = "followedPrograms"
    }
}
