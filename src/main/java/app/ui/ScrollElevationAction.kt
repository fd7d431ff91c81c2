package app.ui

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Lifts the views of a scroll screen: a view at an edge the content has scrolled away from gets
 * maxElevation, the others minElevation.
 */
class ScrollElevationAction(
    private val scrollView: NestedScrollView,
    private val views: Map<View, Edge>,
    private val minElevation: Int,
    private val maxElevation: Int
) : () -> Unit {

    override fun invoke() = liftViews(
        views,
        minElevation,
        maxElevation,
        scrollView.canScrollVertically(-1),
        scrollView.canScrollVertically(1)
    )
}

/**
 * Each view's edge decides which flag applies. Elevation is set on every call, even when it is
 * unchanged.
 */
internal fun liftViews(views: Map<View, Edge>, resting: Int, lifted: Int, topScrolled: Boolean, bottomScrolled: Boolean) {
    views.forEach { (view, edge) ->
        val isLifted = if (edge == Edge.TOP) topScrolled else bottomScrolled
        view.elevation = (if (isLifted) lifted else resting).toFloat()
    }
}
