package app.ui.layouts

import android.view.ViewManager

/**
 * Empty view of a list that has none to show: adds nothing to the empty container.
 */
object DefaultEmptyView : (ViewManager) -> Unit {
    /**
     * Adds no view, so an empty list shows a blank container.
     */
    override fun invoke(container: ViewManager) = Unit
}
