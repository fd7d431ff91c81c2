package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lifts the views of a list screen like ScrollElevationAction. The mappers turn the first and last
 * shown adapter positions into the positions that count, so a screen can skip leading or trailing
 * items.
 */
class RecyclerElevationAction(
    private val recyclerView: RecyclerView,
    private val views: Map<View, Edge>,
    private val lastVisibleItemMapper: (Int) -> Int,
    private val liftedElevation: Int,
    private val firstVisibleItemMapper: (Int) -> Int,
    private val restingElevation: Int
) : () -> Unit {

    override fun invoke() {
        val childCount = recyclerView.childCount
        // The result is -1 when there is no adapter or it is empty.
        val lastItem = (recyclerView.adapter?.itemCount ?: 0) - 1
        // getChildAdapterPosition can return -1 while the layout changes, and the mappers receive
        // that value unchanged.
        val first = if (childCount > 0) firstVisibleItemMapper(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))) else 0
        // With no children, last equals lastItem, so only the list's own scroll state can lift
        // views.
        val last = if (childCount > 0) lastVisibleItemMapper(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(childCount - 1))) else lastItem
        liftViews(
            views,
            restingElevation,
            liftedElevation,
            first > 0 || recyclerView.canScrollVertically(-1),
            last < lastItem || recyclerView.canScrollVertically(1)
        )
    }
}
