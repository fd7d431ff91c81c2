package app.epoxy

import android.view.View
import android.view.ViewGroup
import app.ui.layouts.BaseLayout
import cz.skeleton.indielisboa.R
import f.b.a.u_2

abstract class ViewBindingModel<out T : BaseLayout> : u_2<View>() {

    abstract fun createLayout(parent: ViewGroup): T

    @Suppress("UNCHECKED_CAST")
    final override fun J(parent: ViewGroup): View {
        val layout = createLayout(parent)
        val view = layout.rootView
        // Keeps the layout on its root view so G can get it back without building it again.
        view.setTag(R.id.epoxy_view_layout, layout)
        return view
    }

    abstract fun bindLayout(holder: @UnsafeVariance T)

    @Suppress("UNCHECKED_CAST")
    override fun G(view: View) {
        // The tag was set in J, so a view passed here must have been created by this model.
        val layout = view.getTag(R.id.epoxy_view_layout) as T
        bindLayout(layout)
    }
}
