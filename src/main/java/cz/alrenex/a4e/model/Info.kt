/*
 * Describes a searchable info entry that shows an info icon, opens InfoDetailFragment for its id
 * and is listed under its title.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.ui.helpers.fuzzyMatchScore
import cz.skeleton.indielisboa.R
import info.detail.InfoDetailFragment

data class Info(
    override var id: String = "",
    var title: String? = null,
    var body: String? = null,
    var order: Long? = null,
    var categoryId: String = ""
) : Searchable {
    override val iconRes: Int
        get() = R.drawable.ic_info
    override val detailFragment: Fragment
        get() = InfoDetailFragment.newInstance(id)
    override val text: String
        get() = title ?: ""

    /**
     * A title match counts double over a body match; for example, a title score of 0.5 and a body
     * score of 0.2 give (1.0 + 0.2) * 1.1 = 1.32.
     */
    override fun calculateSearchScore(query: String): Double =
        (title.fuzzyMatchScore(query) * 2 + body.fuzzyMatchScore(query)) * 1.1
}
