/*
 * Models a news article for search: its title is the display text, its id opens the detail screen,
 * and its title and body are scored by fuzzy matching against the query.
 */
package cz.alrenex.a4e.model

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.news.detail.NewsDetailFragment
import com.google.firebase.Timestamp
import cz.skeleton.indielisboa.R
import app.ui.helpers.fuzzyMatchScore

data class NewsItem(

    override var id: String = "",

    var title: String? = null,

    var body: String? = null,

    var time: Timestamp? = null,

    var images: List<Image>? = null,

    var tags: List<String>? = null,

) : Searchable {

    companion object {
        /**
         * Matches the name of the time property.
         */
        const val TIME = "time"
    }

    @DrawableRes
    override val iconRes = R.drawable.ic_nav_news

    override val text: String get() = title ?: ""

    override val detailFragment: Fragment
        get() = NewsDetailFragment.newInstance(id)

    /**
     * Title matches count twice as much as body matches, so a title score of 0.5 and a body score
     * of 0.3 give 1.3.
     */
    override fun calculateSearchScore(query: String): Double {
        val engagementScore = title.fuzzyMatchScore(query) * 2

        val bodyScore = body.fuzzyMatchScore(query)
        return engagementScore + bodyScore
    }
}
