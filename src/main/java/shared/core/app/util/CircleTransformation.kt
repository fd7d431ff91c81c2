/*
 * A Picasso transformation crops an image to its centred square and then draws that square as a
 * circle on a new transparent ARGB bitmap.
 */
package shared.core.app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that cuts the centre square of an image into a circle.
 */
class CircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // For a 400x300 image, size is 300 and the crop starts at x 50, y 0.
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers the whole image. The
        // source is recycled only when a separate square was made, so it is never recycled before
        // the shader uses it.
        if (square != source) {
            source.recycle()
        }
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        square.recycle()
        return circle
    }

    /**
     * The key goes into Picasso's cache keys, so it has to stay fixed and belong to this output
     * alone.
     */
    override fun key() = "circle"
}
