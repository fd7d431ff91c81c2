package app.schedule2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.ui.helpers.imageUrl
import app.ui.helpers.loadImageRequest
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import cz.alrenex.a4e.model.Image

/**
 * Round avatar bitmaps for drawing on a canvas. The first request of an image starts its load and
 * returns null; onLoaded runs when a bitmap arrives, so the caller can draw again.
 */
class ImageCache(private val onLoaded: () -> Unit) {
    private val bitmaps = mutableMapOf<String, Bitmap>()
    private val targets = mutableMapOf<String, Target>()

    fun getBitmap(image: Image, size: Int): Bitmap? {
        // A null url means no load ever starts for this image; each call returns null.
        val url = imageUrl(image, size, size, null, true) ?: return null
        bitmaps[url]?.let { return it }
        // A pending or failed load is never started again, so a failed url keeps returning null
        // for the cache's lifetime.
        if (url !in targets) {
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    // Keyed by url, so calls that build the same url share one load and one
                    // bitmap.
                    bitmaps[url] = bitmap
                    // Runs once for each url that loads.
                    onLoaded()
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = Unit

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
            }
            // Picasso keeps targets weakly, so they are held here until the cache goes away.
            targets[url] = target
            loadImageRequest(url, size, size, true).into(target)
        }
        return null
    }
}
