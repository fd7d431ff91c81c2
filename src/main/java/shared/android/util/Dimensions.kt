package shared.android.util

import android.content.Context

/**
 * Density-independent pixels to pixels, truncated.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
