/*
 * Context shortcuts that load colour and drawable resources through ContextCompat, plus a drawable
 * tinted with a colour resource.
 */
package shared.core.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.colorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * The result is nullable; when it is null, tintedDrawable passes null on instead of tinting.
 */
fun Context.drawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

/** The drawable tinted with the colour, on its own mutated copy. */
fun Context.tintedDrawable(@DrawableRes drawable: Int, @ColorRes color: Int): Drawable? =
    drawableCompat(drawable)?.mutate()?.apply { setTint(colorCompat(color)) }
