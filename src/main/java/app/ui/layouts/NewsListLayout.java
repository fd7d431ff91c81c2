/*
 * Builds a list screen. A root FrameLayout holds a swipe container and a centered progress bar;
 * the swipe container holds a SwipeRefreshLayout around an EpoxyRecyclerView, plus a hidden frame
 * filled by the empty-view builder. The constructor resolves default arguments from the defaults
 * bitmask, and createView, run on the first getRootView, reads those fields to wire refresh,
 * controller, clicks and decorations. getRecyclerView works only after that build.
 */
package app.ui.layouts;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.click.ItemClickSupport;
import app.ui.helpers.ViewHelpersKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4View;

public final class NewsListLayout extends BaseLayout {
    /**
     * May be null, in which case createView sets no controller on the recycler view.
     */
    public final EpoxyController controller;

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Receives the empty frame as a ViewManager and adds the empty-state views into it.
     */
    public final Function1<ViewManager, Unit> emptyViewBuilder;
    public final List<RecyclerView.ItemDecoration> itemDecorations;

    public final Function0<Unit> onRefresh;

    public final Function1<Integer, Unit> onItemClick;

    public EpoxyRecyclerView recyclerView;

    // Each set bit of defaults replaces the matching argument with its default value.
    public NewsListLayout(
            Context context,
            RecyclerView.LayoutManager layoutManager,
            EpoxyController controller,
            List itemDecorations,
            Function1 emptyViewBuilder,
            Function0 onRefresh,
            Function1 onItemClick,
            int defaults) {
        super(context);
        // Example: defaults = 0x2 | 0x8 = 10 replaces the layout manager with a
        // LinearLayoutManager and the decorations with an empty list, and keeps the controller,
        // empty view, refresh and click arguments as passed.
        if ((defaults & 2) != 0) {
            layoutManager = new LinearLayoutManager(context);
        }
        if ((defaults & 4) != 0) {
            controller = null;
        }
        if ((defaults & 8) != 0) {
            itemDecorations = EmptyList.INSTANCE;
        }
        // Bit 0x10 swaps in the default empty view for the caller's builder.
        Function1<ViewManager, Unit> emptyView = (defaults & 0x10) != 0 ? DefaultEmptyView.INSTANCE : emptyViewBuilder;

        this.layoutManager = layoutManager;
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.emptyViewBuilder = emptyView;
        // Bits 0x20 and 0x40 default them to null, which disables refresh and click support.
        this.onRefresh = (defaults & 0x20) != 0 ? null : onRefresh;
        this.onItemClick = (defaults & 0x40) != 0 ? null : onItemClick;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        FrameLayout rootView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout swipeContainerView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootView), 0));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) $$Anko$Factories$SupportV4View.INSTANCE.getSWIPE_REFRESH_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(swipeContainerView), 0));
        // Pull-to-refresh is enabled only when a refresh callback exists; otherwise the gesture is
        // off and no listener is set.
        swipeRefreshLayout.setEnabled(onRefresh != null);
        swipeRefreshLayout.setOnRefreshListener(onRefresh != null ? new OnRefreshAdapter(onRefresh) : null);
        FrameLayout listContainer = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(swipeRefreshLayout), 0));
        EpoxyRecyclerView rv = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(listContainer), 0), EpoxyRecyclerView.class);
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rv.setLayoutManager(layoutManager);
        // Turning off clipping to padding lets rows draw into the padding area, such as a top
        // padding set later, instead of being cut at its edge.
        rv.setClipToPadding(false);
        rv.setClipChildren(false);
        EpoxyController epoxyController = this.controller;
        if (epoxyController != null) {
            rv.setController(epoxyController);
        }
        Function1<Integer, Unit> onItemClickLocal = this.onItemClick;
        // addTo reuses the instance stored under item_click_support, which keeps one click handler
        // per list instead of stacking a new one on each build.
        if (onItemClickLocal != null) {
            ItemClickSupport.Companion.addTo(rv).setOnItemClickListener(onItemClickLocal);
        }

        // Decorations are added in list order; with the default empty list, none are added.
        for (RecyclerView.ItemDecoration itemDecoration : this.itemDecorations) {
            rv.addItemDecoration(itemDecoration);
        }

        AnkoInternals.addView(listContainer, rv);
        // Stored here so getRecyclerView can return it; before this line the field is null.
        this.recyclerView = rv;
        AnkoInternals.addView(swipeRefreshLayout, listContainer);
        AnkoInternals.addView(swipeContainerView, swipeRefreshLayout);
        swipeRefreshLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout emptyContainer = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(swipeContainerView), 0));
        // The empty view starts hidden and is built once into its own frame, added after the swipe
        // layout so it is drawn over it in the same container.
        ViewHelpersKt.setVisible(emptyContainer, false);
        emptyViewBuilder.invoke(emptyContainer);
        AnkoInternals.addView(swipeContainerView, emptyContainer);
        AnkoInternals.addView(rootView, swipeContainerView);
        swipeContainerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The progress bar is added to the root after the swipe container, so it is drawn on top,
        // centered, and it starts hidden.
        ProgressBar progressBar = (ProgressBar) $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootView), 0));
        ViewHelpersKt.setVisible(progressBar, false);
        AnkoInternals.addView(rootView, progressBar);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(progressParams);
        // Only the finished root is attached to the Anko context, after the whole tree is
        // assembled.
        AnkoInternals.addView(ui, rootView);
        return rootView;
    }

    public final EpoxyRecyclerView getRecyclerView() {
        EpoxyRecyclerView epoxyRecyclerView = this.recyclerView;
        // Throws UninitializedPropertyAccessException, naming the property list, if read before
        // createView has run.
        if (epoxyRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return epoxyRecyclerView;
    }
}
