package app.ui

import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Draws text wrapped to width with its top left corner at x, y, cut to maxLines with ellipsize.
 */
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    includePad: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    maxLines: Int
) {
    // Lines wrap at width. The whole text is laid out before maxLines and ellipsize cut it.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
        .setIncludePad(includePad)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .build()
    // save and restore around translate keep the shift to x, y from reaching later drawing on this
    // canvas.
    save()
    translate(x, y)
    layout.draw(this)
    restore()
}
