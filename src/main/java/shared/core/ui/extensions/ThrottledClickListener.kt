package shared.core.ui.extensions

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to onClick only when throttleMs have gone by since the last one it passed, so
 * a double tap does not open a screen twice.
 */
class ThrottledClickListener(
    private val view: View,
    private val onClick: (View) -> Unit,
    private val throttleMs: Long
) : View.OnClickListener {
    /**
     * Starting at -throttleMs lets the first click through: with 500 ms and now 0, the gap is 500,
     * not below it.
     */
    private var lastClickMs = -throttleMs

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickMs < throttleMs) return
        lastClickMs = now
        onClick.invoke(view)
    }
}
