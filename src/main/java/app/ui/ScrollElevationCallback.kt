/*
 * Lets a plain no-argument action react to NestedScrollView scroll changes: the callback drops all
 * five scroll arguments, and the adapter passes them unchanged from the view's listener interface
 * to any such function.
 */
package app.ui

import androidx.core.widget.NestedScrollView

/**
 * Runs the elevation action on every scroll change of a NestedScrollView.
 */
class ScrollElevationCallback(private val action: () -> Unit) : (NestedScrollView, Int, Int, Int, Int) -> Unit {

    override fun invoke(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = action()
}

class OnScrollChangeListenerAdapter(
    private val callback: (NestedScrollView, Int, Int, Int, Int) -> Unit
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        callback(view, scrollX, scrollY, oldScrollX, oldScrollY)
}
