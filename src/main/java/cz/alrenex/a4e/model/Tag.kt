/*
 * Wraps a tag text as a searchable item whose id is that text, opening the performers screen with
 * it.
 */
package cz.alrenex.a4e.model

import androidx.fragment.app.Fragment
import app.performers.screen.PerformersFragment
import app.ui.helpers.fuzzyMatchScore
import app.util.InstanceHolder
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import cz.skeleton.indielisboa.R

data class Tag(override val text: String): Searchable {
    override val iconRes: Int
        get() = R.drawable.ic_tag

    /**
     * Setting id always throws, so id always equals text.
     */
    override var id: String
        get() = text
        set(value) {
            throw UnsupportedOperationException("ID is always the text of the Tag")
        }

    /**
     * A match is weighted 0.8, so a score of 1.0 gives 0.8.
     */
    override fun calculateSearchScore(query: String) = text.fuzzyMatchScore(query) * 0.8

    override val detailFragment: Fragment get() {
        // An offscreen tag opens the offscreen list, where its performers are.
        val mode = if (text in InstanceHolder.offscreenTags) PerformersScreenMode.OffscreenMode(false) else PerformersScreenMode.RegularMode(false)
        return PerformersFragment.newInstance(mode, listOf(text))
    }
}
