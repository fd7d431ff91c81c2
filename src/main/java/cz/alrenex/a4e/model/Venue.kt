/*
 * Holds a stored venue and exposes it to search: it scores queries on name and description, and
 * supplies an icon, display text and a detail screen.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.ui.FilmResources
import app.venuedetail.VenueDetailFragment
import com.google.firebase.firestore.GeoPoint
import app.ui.helpers.fuzzyMatchScore

data class Venue(
    override var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var images: List<Image>? = null,
    var color: String? = null,
    var order: Long? = null,
    var location: GeoPoint? = null,
    var links: List<Link>? = null,
    var customFields: List<CustomField>? = null
) : Searchable {

    // Resolved once when the venue is created
    override val iconRes: Int = FilmResources.venueHallIconAlt

    /**
     * Name matches count double, then the sum is scaled by 1.2; e.g. name 0.5 and description 0.3
     * give (1.0 + 0.3) × 1.2 = 1.56.
     */
    override fun calculateSearchScore(query: String): Double {
        return (
            name.fuzzyMatchScore(query) * 2
                + description.fuzzyMatchScore(query)
            ) * 1.2
    }

    /**
     * Each read builds a new fragment for this id.
     */
    override val detailFragment: Fragment get() = VenueDetailFragment.newInstance(id)
    override val text: String get() = name ?: ""
}
