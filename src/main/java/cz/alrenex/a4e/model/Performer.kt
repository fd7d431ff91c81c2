/*
 * Models a performer and the sessions and venues it is linked to, and ranks it in search. The
 * name, description and custom field values are each fuzzy-matched against the query and combined
 * with fixed weights.
 */
package cz.alrenex.a4e.model

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import ui.performerdetail.PerformerDetailFragment
import app.ui.FilmResources
import app.ui.helpers.fuzzyMatchScore

data class Performer(

    override var id: String = "",

    var name: String? = null,

    var title: String? = null,

    var description: String? = null,

    var images: List<Image>? = null,

    var links: List<Link>? = null,

    var customFields: List<CustomField>? = null,

    var tags: List<String>? = null,

    var sessionIds: List<String>? = null,

    var venueIds: List<String>? = null

) : Searchable {

    companion object {
        /**
         * Matches the name of the name property.
         */
        const val NAME = "name"
    }

    @DrawableRes
    override val iconRes = FilmResources.moviesIconSmall

    /**
     * A null name shows as an empty string.
     */
    override val text: String get() = name ?: ""

    override val detailFragment: Fragment
        get() = PerformerDetailFragment.newInstance(id)

    override fun calculateSearchScore(query: String): Double {
        val nameScore = name.fuzzyMatchScore(query)
        val descriptionScore = description.fuzzyMatchScore(query)

        // Averaged over the fields, so many fields do not inflate the score, and a null or empty
        // list adds 0.0.
        val quoteScore = customFields
            ?.map { quote -> quote.value.fuzzyMatchScore(query) }
            ?.takeIf { it.isNotEmpty() }
            ?.average()
            ?: 0.0

        // The name counts double and quotes count at 0.8, and the 1.4 factor raises the whole sum.
        // For example, name 0.5, description 0.2 and quote average 0.5 give (1.0 + 0.2 + 0.4) *
        // 1.4 = 2.24.
        return (2 * nameScore + descriptionScore + 0.8 * quoteScore) * 1.4
    }
}
