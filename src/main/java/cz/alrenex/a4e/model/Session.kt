/*
 * Holds one session's mutable fields, all defaulted so an instance can be built with no arguments.
 * As a Searchable it gives a weighted fuzzy score, a display name with a faded icon appended when
 * any tag is offscreen, and a choice of detail screen. The offscreen check reads the shared
 * InstanceHolder.offscreenTags, so formattedName depends on that shared state.
 */
package cz.alrenex.a4e.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import cz.skeleton.indielisboa.R
import app.ui.FilmResources
import app.ui.helpers.fuzzyMatchScore
import app.util.InstanceHolder
import ui.performerdetail.PerformerDetailFragment
import app.sessiondetail.SessionDetailFragment
import shared.core.ui.extensions.drawableCompat
import shared.android.util.dpToPx

data class Session(override var id: String = "",
                   var name: String? = null,
                   var description: String? = null,
                   var venueName: String? = null,
                   var venueId: String? = null,
                   var performerNames: List<String>? = null,
                   var performerIds: List<String>? = null,
                   var timeFrom: Timestamp? = null,
                   var timeTo: Timestamp? = null,
                   var length: Long? = null,
                   var images: List<Image>? = null,
                   var links: List<Link>? = null,
                   var customFields: List<CustomField>? = null,
                   var tags: List<String>? = null,
                   var parentId: String? = null,
                   var hasParent: Boolean = false,
                   var subsessionIds: List<String>? = null,
                   var likes: Int? = null,
                   var forcedSessionDetail: Boolean? = null): Searchable {
    /**
     * These strings equal the names of the likes and timeFrom properties.
     */
    companion object {
        const val LIKES = "likes"
        const val TIME_FROM = "timeFrom"
    }

    /**
     * Name counts double, and custom field values are summed and weighted 0.8 before the total is
     * scaled by 1.3. For example, name 1.0, description 0.5 and fields 0.5 give (2.0 + 0.5 + 0.4)
     * × 1.3 = 3.77, and null customFields adds 0.
     */
    override fun calculateSearchScore(query: String) =
        (name.fuzzyMatchScore(query) * 2 +
                description.fuzzyMatchScore(query) +
                (customFields?.map { it.value.fuzzyMatchScore(query) }?.sum() ?: 0.0) * 0.8) *
                1.3

    /**
     * A null name is formatted as an empty string, and a session that is not offscreen gets the
     * formatted text back unstyled.
     */
    fun formattedName(context: Context, nameFormatter: (String) -> String = { it }): CharSequence {
        val formattedName = nameFormatter(name ?: "")
        if (isOffscreen) {
            // Two trailing spaces are appended, and the icon span covers only the last one,
            // leaving a gap before the icon.
            val textWithSpace = nameFormatter(formattedName) + "  "
            val offscreenTextSpannableString = SpannableString(textWithSpace)
            val iconDrawable = context.drawableCompat(R.drawable.ic_offscreen)!!
            // mutate() keeps the 16 dp bounds and the alpha off drawable state shared with other
            // users of the resource.
            val tintedDrawable = iconDrawable.mutate().apply {
                setBounds(0, 0, dpToPx(context, 16), dpToPx(context, 16))
                alpha = 77 // 30% of 255
            }
            offscreenTextSpannableString.setSpan(ImageSpan(tintedDrawable, ImageSpan.ALIGN_BASELINE),
                offscreenTextSpannableString.length - 1, offscreenTextSpannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return offscreenTextSpannableString
        } else {
            return formattedName
        }
    }



    override val text: String
        get() = name ?: ""

    override val iconRes: Int = FilmResources.moviesIconLarge

    override val detailFragment: Fragment get() {
        val subsessionIds = subsessionIds
        // No subsessions and exactly one performer opens that performer's page unless
        // forcedSessionDetail is true. Two performer ids, or any subsession, opens the session
        // page instead.
        return if (subsessionIds.isNullOrEmpty() && performerIds?.size == 1 && forcedSessionDetail != true) {
            PerformerDetailFragment.newInstance(performerIds!!.first())
        } else {
            SessionDetailFragment.newInstance(id)
        }
    }

    /**
     * Returns false when tags is null.
     */
    val isOffscreen get() = tags?.any { it in InstanceHolder.offscreenTags } ?: false
}
