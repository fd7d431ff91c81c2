/*
 * Abstract base for screens that scroll under a toolbar. createView stacks the toolbar above a
 * NestedScrollView that fills the rest of the screen. The scroll view's position drives the
 * elevation of the toolbar, and of bottomListener when it is set, between 4 and 8 dp. Subclasses
 * must fill the scroll container in onScrollViewReady. They may also override
 * createToolbarContent, which receives the toolbar before the scroll container exists. The order
 * is fixed: toolbar content, elevation wiring, onScrollViewReady, then attaching the scroll view
 * to the layout.
 */
package app.sheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.Edge;
import app.ui.OnScrollChangeListenerAdapter;
import app.ui.ScrollElevationAction;
import app.ui.ScrollElevationCallback;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.ToolbarLayout;
import org.jetbrains.anko.DimensionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;

import kotlin.Pair;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.support.v4._NestedScrollView;

import shared.core.app.util.ElevationLayoutListener;

public abstract class ScrollScreen extends BaseLayout {
	/**
	 * Optional; when non-null it is lifted together with the toolbar as the BOTTOM edge.
	 */
	public final BottomNavigationView bottomListener;

	public ScrollScreen(Context context, BottomNavigationView bottomListener) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.bottomListener = bottomListener;
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_LinearLayout layout = (_LinearLayout) view;
		BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(
            AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0), null, ToolbarLayout.class
        );
        toolbarLayout.getRootView();
        AnkoInternals.addView(layout, toolbarLayout.getRootView());
        // Runs right after the toolbar is attached and before the scroll container is created, so
        // overrides can only touch the toolbar here.
        this.createToolbarContent(((ToolbarLayout) toolbarLayout).getToolbar());
        View toolbarView = ((ToolbarLayout) toolbarLayout).getRootView();
        View scrollView = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        _NestedScrollView scrollContainer = (_NestedScrollView) scrollView;
        // Stretches short content to the full viewport height instead of leaving it at its natural
        // size.
        scrollContainer.setFillViewport(true);
        Pair[] pairs = new Pair[]{new Pair<>(toolbarView, Edge.TOP)};
        final Map views = MapsKt.mutableMapOf(pairs);
        final BottomNavigationView bottomView = this.bottomListener;
        if (bottomView != null) {
            views.put(bottomView, Edge.BOTTOM);
        }

        Context context = scrollContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The dp values become pixels using the scroll container's density; at density 2.0 these
        // give 8 and 16 px.
        int minElevation = DimensionsKt.dip(context, 4);
        context = scrollContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int maxElevation = DimensionsKt.dip(context, 8);
        Intrinsics.checkNotNullParameter(scrollContainer, "$this$liftsViews");
        Intrinsics.checkNotNullParameter(views, "views");
        // One action is shared by both listeners below, so elevation is recomputed on every scroll
        // and on every global layout pass.
        ScrollElevationAction action = new ScrollElevationAction(scrollContainer, views, minElevation, maxElevation);
        ScrollElevationCallback callback = new ScrollElevationCallback(action);
        scrollContainer.setOnScrollChangeListener(new OnScrollChangeListenerAdapter(callback));
        scrollContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ElevationLayoutListener(scrollContainer, action));
        // The subclass receives the container before it is added to the layout, with the scroll
        // and layout listeners already in place.
        this.onScrollViewReady(scrollContainer);
        AnkoInternals.addView(layout, scrollView);
        // MATCH_PARENT in both directions lets the scroll area take the space left under the
        // toolbar.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AnkoInternals.addView(ui, view);
        return view;
	}

	public abstract void onScrollViewReady(NestedScrollView scrollContainer);

    /**
     * A no-op by default; subclasses override it to add toolbar items.
     */
    public void createToolbarContent(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$createToolbarContent");
    }
}
