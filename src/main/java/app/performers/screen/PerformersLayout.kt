/*
 * Builds the performer screen in code as one vertical column: the toolbar, then the horizontal tag
 * strip, then a frame that takes all remaining height. The frame overlays the fast scroller on the
 * list. The filter button, tag strip, list layout and scroller are lateinit fields set during
 * createView, so the owner may read them only after the view is created. Filter button clicks go
 * straight to the lambda passed in, and the list's scrolling drives the lift of the toolbar and
 * the optional bottom navigation.
 */
package app.performers.screen

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.Edge
import app.ui.helpers.attrDrawable
import app.ui.helpers.createLayoutView
import app.ui.helpers.liftsViews
import app.ui.helpers.medium
import app.ui.layouts.BaseLayout
import app.ui.layouts.NewsListLayout
import app.ui.layouts.ToolbarLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.reddit.indicatorfastscroll.FastScrollerView
import cz.alrenex.a4e.screens.performers.PerformersController
import cz.alrenex.a4e.screens.performers.tags.TagsFilterController
import cz.skeleton.indielisboa.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

/**
 * Performer list screen: a toolbar with the filter button, the strip of active filter tags, and
 * the list with a letter fast-scroller along its end edge.
 */
class PerformersLayout(
    context: Context,
    private val performersController: PerformersController,
    private val bottomNavigationView: BottomNavigationView?,
    private val dividerItemDecoration: RecyclerView.ItemDecoration,
    private val tagsFilterController: TagsFilterController,
    private val filterButtonClickListener: (View) -> Unit
) : BaseLayout(context) {

    /**
     * Each of these lateinit fields throws if it is read before createView has run.
     */
    lateinit var listLayout: NewsListLayout
    lateinit var fastScrollerView: FastScrollerView
    lateinit var listTags: EpoxyRecyclerView
    lateinit var btnFilter: TextView

    override fun createView(ui: AnkoContext<Context>): View {
        val ctx = ui.ctx
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        // The toolbar comes from the shared layout helper. Its root view heads the column, and the
        // filter button is added inside its Toolbar.
        val toolbarLayout = createLayoutView(ctx, null, ToolbarLayout::class.java)
        val toolbarView = toolbarLayout.rootView
        btnFilter = TextView(ctx).apply {
            setText(R.string.general_filter)
            textSize = 15f
            typeface = medium()
            textColorResource = R.color.secondary
            background = attrDrawable(R.attr.selectableItemBackground)
            // The 8 dp padding on every side gives the selectable-background ripple and the touch
            // area room around the label.
            setPadding(ctx.dip(8), ctx.dip(8), ctx.dip(8), ctx.dip(8))
            setOnClickListener { filterButtonClickListener(it) }
        }
        // Toolbar.LayoutParams with Gravity.END places the button at the toolbar's end side.
        toolbarLayout.getToolbar().addView(btnFilter, Toolbar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END))

        listTags = EpoxyRecyclerView(ctx).apply {
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            setController(tagsFilterController)
            // With clipToPadding off, the 12 dp side padding insets the first and last chips while
            // scrolled chips still draw through the padding instead of being cut at the edges.
            setPadding(ctx.dip(12), 0, ctx.dip(12), 0)
            clipToPadding = false
        }

        val listFrame = FrameLayout(ctx)
        // The performers controller feeds this list, and the divider is its only item decoration.
        listLayout = NewsListLayout(ctx, null, performersController, listOf(dividerItemDecoration), null, null, null, 114)
        listFrame.addView(listLayout.rootView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        fastScrollerView = FastScrollerView(ctx)
        // A wrap-content width, full height and Gravity.END make the scroller a full-height strip
        // along the list's end edge. It is added after the list, so it draws on top.
        listFrame.addView(fastScrollerView, FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.END))

        root.addView(toolbarView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        root.addView(listTags, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // A height of 0 with weight 1 gives the list frame all the height left after the toolbar
        // and the tag strip.
        root.addView(listFrame, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))

        // The toolbar and the bottom navigation lift while the list scrolls beneath them.
        val liftedViews = mutableMapOf(toolbarView to Edge.TOP)
        // The bottom navigation is optional. When it is null, only the toolbar lifts.
        bottomNavigationView?.let { liftedViews[it] = Edge.BOTTOM }
        listLayout.recyclerView.liftsViews(liftedViews)
        return root
    }
}
