/*
 * The whole item view is a single ImageView, kept in imgPlan for binding.
 */
package app.plan.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.layouts.BaseLayout
import org.jetbrains.anko.AnkoContext

/**
 * One plan image, full width, its height following the image.
 */
class PlanViewHolder(context: Context) : BaseLayout(context) {
    lateinit var imgPlan: ImageView

    override fun createView(ui: AnkoContext<Context>): View {
        imgPlan = ImageView(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // adjustViewBounds lets the wrap-content height follow the image's aspect ratio at
            // full width. For example, a 2:1 image in a 1000 px wide row is 500 px tall.
            adjustViewBounds = true
        }
        ui.addView(imgPlan, null)
        return imgPlan
    }
}
