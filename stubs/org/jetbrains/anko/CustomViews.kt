// Stands in for Anko 0.10.8's CustomViews (not served): the vertical layout and the horizontal
// progress bar.
package org.jetbrains.anko

import android.content.Context
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import org.jetbrains.anko.custom.ankoView

object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY = { ctx: Context ->
        val view = _LinearLayout(ctx)
        view.orientation = LinearLayout.VERTICAL
        view
    }
    val HORIZONTAL_PROGRESS_BAR_FACTORY = { ctx: Context -> ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal) }
}

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView(`$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY, 0, init)
