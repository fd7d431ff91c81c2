// Stands in for Anko 0.10.8's design module (not served): factories and layouts over the
// Material and CoordinatorLayout views.
package org.jetbrains.anko.design

import android.content.Context
import android.view.ViewManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.custom.ankoView

object `$$Anko$Factories$DesignView` {
    val BOTTOM_NAVIGATION_VIEW = { ctx: Context -> BottomNavigationView(ctx) }
    val FLOATING_ACTION_BUTTON = { ctx: Context -> FloatingActionButton(ctx) }
}

object `$$Anko$Factories$DesignViewGroup` {
    val APP_BAR_LAYOUT = { ctx: Context -> _AppBarLayout(ctx) }
    val COLLAPSING_TOOLBAR_LAYOUT = { ctx: Context -> _CollapsingToolbarLayout(ctx) }
    val COORDINATOR_LAYOUT = { ctx: Context -> _CoordinatorLayout(ctx) }
    val TAB_LAYOUT = { ctx: Context -> _TabLayout(ctx) }
}

/**
 * In this stub these four classes only subclass their views, unlike Anko's, which give each layout
 * lparams builders for its children.
 */
open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx)

open class _CollapsingToolbarLayout(ctx: Context) : CollapsingToolbarLayout(ctx)

open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx)

open class _TabLayout(ctx: Context) : TabLayout(ctx)

fun ViewManager.bottomNavigationView(init: BottomNavigationView.() -> Unit): BottomNavigationView =
    ankoView(`$$Anko$Factories$DesignView`.BOTTOM_NAVIGATION_VIEW, 0, init)
