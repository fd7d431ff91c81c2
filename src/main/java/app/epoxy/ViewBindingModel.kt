package app.epoxy

import android.view.View
import android.view.ViewGroup
import app.ui.layouts.BaseLayout
import cz.skeleton.indielisboa.R
import com.airbnb.epoxy.EpoxyModelWithView

abstract class ViewBindingModel<out T : BaseLayout> : EpoxyModelWithView<View>() {

    abstract fun createLayout(parent: ViewGroup): T

    @Suppress("UNCHECKED_CAST")
    final override fun buildView(parent: ViewGroup): View {
        val layout = createLayout(parent)
        val view = layout.rootView
        // Keeps the layout on its root view so bind can get it back without building it again.
        view.setTag(R.id.epoxy_view_layout, layout)
        return view
    }

    abstract fun bindLayout(holder: @UnsafeVariance T)

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View) {
        // The tag was set in buildView, so a view passed here must have been created by this model.
        val layout = view.getTag(R.id.epoxy_view_layout) as T
        bindLayout(layout)
    }
}
