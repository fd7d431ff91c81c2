package shared.core.app.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the elevation action of a scrolling view after every layout, where the content can change
 * without a scroll.
 */
class ElevationLayoutListener(
    private val scrollingView: View,
    private val action: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass of the whole tree, so action must stay cheap.
     */
    override fun onGlobalLayout() = action()
}
