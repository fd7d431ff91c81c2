package app.session.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Circular outline filling the view, so the view can be clipped to a circle.
 */
class CircleOutlineProvider(private val view: View) : ViewOutlineProvider() {

    /**
     * Reads the current size on each call, so the outline follows resizing; a view that is not
     * square gets an ellipse.
     */
    override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
}
