// Stands in for Anko 0.10.8's support-v4 module (not served): Fragment arguments, and factories
// and layouts over the AndroidX support views.
package org.jetbrains.anko.support.v4

import android.content.Context
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}

object `$$Anko$Factories$SupportV4View` {
    val SWIPE_REFRESH_LAYOUT = { ctx: Context -> SwipeRefreshLayout(ctx) }
}

object `$$Anko$Factories$SupportV4ViewGroup` {
    val VIEW_PAGER = { ctx: Context -> _ViewPager(ctx) }
    val NESTED_SCROLL_VIEW = { ctx: Context -> _NestedScrollView(ctx) }
}

open class _ViewPager(ctx: Context) : ViewPager(ctx)

open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx)
