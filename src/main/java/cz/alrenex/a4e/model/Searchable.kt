package cz.alrenex.a4e.model

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * An entity that search can find: the result row shows its icon and text, a click opens its detail
 * fragment, and results are ranked by the score for the query.
 */
interface Searchable : FirestoreEntity {

    @get:DrawableRes
    val iconRes: Int

    val text: String

    val detailFragment: Fragment

    /**
     * 0.0 means no match; a higher score ranks higher.
     */
    fun calculateSearchScore(query: String): Double
}
