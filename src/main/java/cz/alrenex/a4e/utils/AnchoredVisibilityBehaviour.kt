package cz.alrenex.a4e.utils

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Shrinks a view anchored to a collapsing header away once the header has collapsed so far that
 * the view no longer fits above the toolbar, and grows it back when the header opens again.
 */
class AnchoredVisibilityBehaviour : CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The anchor itself is passed here too, when the button is moved along with it.
        val appBar = dependency as? AppBarLayout ?: return false
        // -top is how far the bar has scrolled up. With a 300 px range and a 56 px child, the
        // child shows below 244 px and hides from 244 px on.
        val scale = if (-appBar.top < appBar.totalScrollRange - child.height) 1f else 0f
        child.scaleX = scale
        child.scaleY = scale
        // False, because only the scale changed and the child's size and position did not.
        return false
    }
}
