package app.session.view

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager of zoomable images. A pinch on a zoomed image can hand the pager a pointer index that
 * no longer exists; such a touch is dropped instead of crashing.
 */
class ZoomableViewPager(context: Context) : ViewPager(context) {

    /**
     * Only IllegalArgumentException is caught; others still propagate. Returning false leaves the
     * gesture with the child.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(event)
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * Set-up of a zoomable pager that needs none.
 */
object ZoomablePagerDefaultInit : (ZoomableViewPager) -> Unit {
    /**
     * Does nothing.
     */
    override fun invoke(pager: ZoomableViewPager) = Unit
}
