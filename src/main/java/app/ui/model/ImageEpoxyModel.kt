package app.ui.model

import android.view.View
import android.view.ViewGroup
import app.plan.item.PlanImageClickListener
import app.plan.item.PlanImageEpoxyModel
import app.plan.item.PlanViewHolder
import app.ui.base.layout.ViewLayout
import cz.skeleton.indielisboa.R
import com.airbnb.epoxy.EpoxyModelWithView
import app.ui.helpers.loadImage

abstract class ImageEpoxyModel<T : ViewLayout> : EpoxyModelWithView<View>() {
    final override fun buildView(parent: ViewGroup): View {
        // Always builds a PlanViewHolder, whatever T is, and keeps it on the view tag so bind can
        // read it without a second lookup.
        val layout: ViewLayout = PlanViewHolder(parent.context)
        return layout.containerView.apply {
            setTag(R.id.epoxy_view_layout, layout)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        val holder = view.getTag(R.id.epoxy_view_layout) as T
        // Casts this model to PlanImageEpoxyModel, so bind throws for any other subclass.
        val model = (this as PlanImageEpoxyModel)
        val viewHolder = holder as PlanViewHolder
        viewHolder.run {
            imgPlan.loadImage(model.planImage)
            imgPlan.setOnClickListener(PlanImageClickListener(model))
        }
    }
}
