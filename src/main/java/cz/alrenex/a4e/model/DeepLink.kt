/*
 * Parcelable sealed links to a program, session or performer, each built from a type segment and
 * an id. create maps a type string back to its subclass, and getUrl joins the type and id into the
 * link address.
 */
package cz.alrenex.a4e.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class DeepLink private constructor(
    private val type: String,
    private val id: String
) : Parcelable {

    fun getUrl(): String {
        return "https://festival.example/$type/$id"
    }

    @Parcelize
    data class ProgramLink(val id: String) : DeepLink(LINK_PROGRAM, id)

    @Parcelize
    data class SessionLink(val id: String) : DeepLink(LINK_SESSION, id)

    @Parcelize
    data class PerformerLink(val id: String) : DeepLink(LINK_PERFORMER, id)

    companion object {

        private const val LINK_SESSION = "sessions"
        private const val LINK_PROGRAM = "programs"
        private const val LINK_PERFORMER = "performers"

        /**
         * For example, ("sessions", "42") gives SessionLink("42"), while an unknown type such as
         * "events" gives null.
         */
        fun create(linkType: String, id: String): DeepLink? {
            return when (linkType) {
                LINK_PROGRAM -> ProgramLink(id)
                LINK_SESSION -> SessionLink(id)
                LINK_PERFORMER -> PerformerLink(id)
                else -> null
            }
        }
    }
}
