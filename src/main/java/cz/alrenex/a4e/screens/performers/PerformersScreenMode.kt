/*
 * Defines which performers a screen lists: each Parcelable mode decides per performer through
 * matches and says whether the screen sits in the main menu.
 */
package cz.alrenex.a4e.screens.performers

import android.os.Parcelable
import app.util.InstanceHolder
import cz.alrenex.a4e.model.Performer
import kotlinx.android.parcel.Parcelize

sealed class PerformersScreenMode : Parcelable {

    abstract fun matches(performer: Performer): Boolean

    abstract val isInMainMenu: Boolean

    // Performers that have none of the offscreen tags
    @Parcelize
    class RegularMode(override val isInMainMenu: Boolean) : PerformersScreenMode() {

        override fun matches(performer: Performer): Boolean {
            // Looked up on each call rather than stored in the mode, so it is never parcelled with
            // it.
            val offscreenTags: List<String> = InstanceHolder.offscreenTags
            // A performer with null tags counts as regular and never as offscreen.
            return performer.tags?.none { it in offscreenTags } ?: true
        }
    }

    // Performers that have at least one of the offscreen tags
    @Parcelize
    class OffscreenMode(override val isInMainMenu: Boolean) : PerformersScreenMode() {

        override fun matches(performer: Performer): Boolean {
            val offscreenTags: List<String> = InstanceHolder.offscreenTags
            return performer.tags?.any { it in offscreenTags } ?: false
        }
    }

    @Parcelize
    data class GroupMode(
        val groupName: String,
        val performerIds: List<String>,
        override val isInMainMenu: Boolean
    ) : PerformersScreenMode(), Parcelable {

        override fun matches(performer: Performer): Boolean {
            // Membership goes by id, so an empty id list matches no performer.
            return performer.id in performerIds
        }
    }
}
