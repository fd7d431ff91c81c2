/*
 * Epoxy model base that builds a PlanViewHolder layout and binds its image and click handler from
 * a PlanItemModel.
 */
package app.ui.model

import android.view.View
import android.view.ViewGroup
import app.plan.item.PlanItemModel
import app.plan.item.PlanViewHolder
import app.ui.layouts.BaseLayout
import cz.skeleton.indielisboa.R
import com.airbnb.epoxy.EpoxyModelWithView
import app.ui.helpers.loadImage

abstract class ImageEpoxyModel<T : BaseLayout> : EpoxyModelWithView<View>() {
    final override fun buildView(parent: ViewGroup): View {
        val layout: BaseLayout = PlanViewHolder(parent.context)
        // The layout is stored on its root view, so bind recovers the same holder instead of
        // building a new one.
        return layout.rootView.apply {
            setTag(R.id.epoxy_view_layout, layout)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        val holder = view.getTag(R.id.epoxy_view_layout) as T
        // Casts this model to PlanItemModel, so bind throws for any other subclass.
        val model = (this as PlanItemModel)
        val viewHolder = holder as PlanViewHolder
        viewHolder.run {
            imgPlan.loadImage(model.planImage)
            // A null onItemClick makes the tap do nothing.
            imgPlan.setOnClickListener { model.onItemClick?.invoke(it) }
        }
    }
}
