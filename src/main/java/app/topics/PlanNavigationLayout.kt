/*
 * Builds a screen with a fragment container filling the height above a bottom navigation bar. The
 * container is inflated through createLayoutView, added to the vertical layout and given weight 1
 * with zero height, so it takes whatever space the bar leaves. The bar is exposed through
 * bottomNavigationView once createView has run.
 */
package app.topics

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import app.ui.helpers.colorWithOpacity
import app.ui.helpers.createColorStateList
import app.ui.helpers.createLayoutView
import app.ui.helpers.getColor
import app.ui.layouts.BaseLayout
import app.ui.layouts.FragmentContainerLayout
import cz.skeleton.indielisboa.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.design.bottomNavigationView
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class PlanNavigationLayout(context: Context) : BaseLayout(context) {

    override fun createView(ui: AnkoContext<out Context>): View = ui.verticalLayout {
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

        val containerLayout: FragmentContainerLayout = createLayoutView(
            AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
            null,
            FragmentContainerLayout::class.java
        )
        AnkoInternals.addView(this, containerLayout.rootView)
        containerLayout.rootView.apply {
            // With a listener set, the view calls it instead of its own onApplyWindowInsets; this
            // one returns the insets as received.
            setOnApplyWindowInsetsListener(WindowInsetsListener)

            layoutParams = LinearLayout.LayoutParams(matchParent, 0, 1f)
        }

        bottomNavigationView = bottomNavigationView {
            id = R.id.bottom_navigation

            // 8 dp converted to pixels for the current screen density.
            elevation = context.dip(8).toFloat()

            backgroundColorResource = R.color.primary
            itemBackgroundResource = R.color.primary

            // Only the selected item shows its label.
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_SELECTED

            // One list for icons and labels, built from textBar at 50 opacity and at full
            // strength.
            val colorStateList =
                createColorStateList(
                    colorWithOpacity(R.color.textBar, 50),
                    getColor(R.color.textBar)
                )

            itemIconTintList = colorStateList
            itemTextColor = colorStateList
        }.lparams(matchParent, wrapContent) {
            gravity = Gravity.BOTTOM
        }
    }

    private object WindowInsetsListener : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            return insets!!
        }

    }

    /**
     * Assigned inside createView; reading it before that throws.
     */
    lateinit var bottomNavigationView: BottomNavigationView
        private set
}
