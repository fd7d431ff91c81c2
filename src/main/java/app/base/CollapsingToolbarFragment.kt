/*
 * Shows a subclass's Epoxy controller content under a collapsing image header and fades toolbar
 * elements in as the app bar scrolls. onCreateView builds the CollapsingImageHeader with a fixed
 * list of decorations and, when the host is a MainActivity, its bottom navigation. onViewCreated
 * hides the action button, registers offsetListener and can add a permanent app bar shadow;
 * onDestroyView removes the listener. The listener saves the absolute offset in scrollOffset
 * before calling makeStatusBarTransparent, which reads that field to pick the status bar icon
 * colour, so that order must stay.
 */
package app.base

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.customFieldsDecoration
import app.ui.detailSessionsDecoration
import app.ui.header.CollapsingImageHeader
import app.ui.helpers.dp
import app.ui.helpers.getActionBarSize
import app.ui.helpers.getColor
import app.ui.helpers.listWithTitlesDecoration
import app.ui.helpers.setVisible
import app.ui.linksDecoration
import app.ui.sessionShadowDecoration
import com.google.android.material.appbar.AppBarLayout
import cz.alrenex.a4e.screens.main.MainActivity
import cz.skeleton.indielisboa.R
import com.airbnb.epoxy.EpoxyController
import kotlin.math.abs

abstract class CollapsingToolbarFragment<out T : EpoxyController> : BaseFragment() {
    abstract val controller: T
    open val isPermanentShadowEnabled = true

    lateinit var layout: CollapsingImageHeader
    /**
     * Last absolute app bar offset handled; starting at 1 rather than 0 means the first callback
     * at offset 0 is not skipped as a repeat.
     */
    private var scrollOffset = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = CollapsingImageHeader(
            context!!,
            controller,
            listOf(
                detailSessionsDecoration(controller),
                sessionShadowDecoration(controller),
                linksDecoration(controller),
                listWithTitlesDecoration(controller, false),
                customFieldsDecoration(controller)
            ),
            (activity as? MainActivity)?.bottomNavigation
        )

        return layout.rootView
    }

    // Fades in the collapsed title, the overlay and the icon tint while the toolbar area scrolls away
    val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (abs(verticalOffset) == scrollOffset) return@OnOffsetChangedListener

        scrollOffset = abs(verticalOffset)

        makeStatusBarTransparent()
        appBarLayout.requestApplyInsets()

        // Scroll position where the fade starts, in pixels; e.g. range 600, action bar 56, toolbar
        // 56 and 16dp as 16 give 472.
        val collapsingOffset = layout.appBarLayout.totalScrollRange - requireContext().getActionBarSize() - getToolbar()!!.height - requireActivity().dp(16)
        // With the numbers above, scrollOffset 500 gives 28 and fraction 0.5; anything below 472
        // gives 0 and past 528 gives the full toolbar height, so fraction stays within 0..1.
        val currentOffset = (scrollOffset - collapsingOffset).coerceIn(0..getToolbar()!!.height)
        val fraction = currentOffset.toFloat() / getToolbar()!!.height

        val colorEvaluator = ArgbEvaluator()
        // The navigation icon tint moves from white at fraction 0 to the secondary colour at 1.
        val color = colorEvaluator.evaluate(fraction, Color.WHITE, getColor(R.color.secondary)) as Int
        getToolbar()?.navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        layout.txtTitleCollapsed.alpha = fraction
        layout.boxView.alpha = fraction
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.actionButton.setVisible(false)

        layout.appBarLayout.addOnOffsetChangedListener(offsetListener)

        if (isPermanentShadowEnabled) {
            layout.setPermanentShadowToAppBar()
        }
    }

    /**
     * One state entry with an empty state set matches every state, so the app bar animates to 4dp
     * elevation and keeps it whether expanded or collapsed.
     */
    @SuppressLint("RestrictedApi")
    fun CollapsingImageHeader.setPermanentShadowToAppBar() {
        appBarLayout.stateListAnimator = StateListAnimator().also {
            it.addState(intArrayOf(), ObjectAnimator.ofFloat(appBarLayout, "elevation", 0f, requireActivity().dp(4).toFloat()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated, so it stops running against this view's
        // layout once the view is gone.
        layout.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    }

    override fun makeStatusBarTransparent() {
        val window = activity?.window
        val attr = window?.attributes

        // Dark status bar icons once the header is mostly collapsed
        window?.decorView?.run {
            // Dark icons once the offset passes the range minus the action bar size and half the
            // toolbar; e.g. 600 - 56 - 28 = 516, so 520 sets the light status bar flag and 510
            // clears it.
            if (scrollOffset > layout.appBarLayout.totalScrollRange - this@CollapsingToolbarFragment.context!!.getActionBarSize() - getToolbar()!!.height / 2) {
                systemUiVisibility = (systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                systemUiVisibility = (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }

        window?.attributes = attr
        window?.statusBarColor = Color.TRANSPARENT
    }

    override fun setupToolbar(actionbar: ActionBar?, toolbar: Toolbar?) {
        // The toolbar argument is ignored; only the action bar is set up.
        setupActionBar(actionbar)
    }

    override fun getScreenTitle() = ""

}
