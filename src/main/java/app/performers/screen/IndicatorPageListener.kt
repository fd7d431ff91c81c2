/*
 * Jumps the performer list straight to the position of the fast-scroll indicator the user picks.
 */
package app.performers.screen

import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.reddit.indicatorfastscroll.FastScrollerView

class IndicatorPageListener(private val layout: PerformersLayout) : FastScrollerView.ItemIndicatorSelectedCallback {

    override fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, fromIndex: Int, toIndex: Int) {
        val recyclerView = layout.listLayout.recyclerView
        // Halting a running fling first keeps it from carrying the list past the jump target.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(toIndex)
    }
}
