package app.sheet;

import android.content.Context;
import android.view.View;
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
import app.util.DimenUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import m.a.a.a.a;
import m.a.a.b;

import kotlin.Pair;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.support.v4._NestedScrollView;

import shared.core.app.util.ElevationLayoutListener;

import t.w.c.j;

/**
 * Screen with a toolbar above a nested scroll container that fills the viewport. Subclasses fill
 * the container in onScrollViewReady.
 */
public abstract class ScrollScreen extends BaseLayout {
	public final BottomNavigationView bottomListener;

	public ScrollScreen(Context context, BottomNavigationView bottomListener) {
		super(context);
		j.e(context, "context");
		this.bottomListener = bottomListener;
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		j.e(ui, "ui");
		b factory = b.c_3;
		View view = b.a_4.invoke(a.d(a.b(ui), 0));
		_LinearLayout it = (_LinearLayout) view;
		BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(
            a.d(a.b(it), 0), null, ToolbarLayout.class
        );
        toolbarLayout.getRootView();
        a.a(it, toolbarLayout.getRootView());
        // Subclasses can add toolbar content here, before the toolbar becomes a lifting target.
        this.createToolbarContent(((ToolbarLayout) toolbarLayout).getToolbar());
        View toolbarView = ((ToolbarLayout) toolbarLayout).getRootView();
        m.a.a.c0.a.b scrollFactory = m.a.a.c0.a.b.c_3;
        View scrollView = m.a.a.c0.a.b.b_3.invoke(a.d(a.b(it), 0));
        _NestedScrollView scrollContainer = (_NestedScrollView) scrollView;
        // setFillViewport stretches short content to full height, so the bottom edge stays at the
        // screen bottom.
        scrollContainer.setFillViewport(true);
        Pair[] pairs = new Pair[]{new Pair<>(toolbarView, Edge.TOP)};
        final Map views = t.s.f_2.y(pairs);
        final BottomNavigationView bottomView = this.bottomListener;
        if (bottomView != null) {
            views.put(bottomView, Edge.BOTTOM);
        }

        Context context = scrollContainer.getContext();
        j.d(context, "context");
        // Elevation ranges from 4dp to 8dp, converted for the screen density. At density 2.0 that
        // is 8 to 16 px.
        int minY = DimenUtils.dip(context, 4);
        context = scrollContainer.getContext();
        j.d(context, "context");
        int maxY = DimenUtils.dip(context, 8);
        j.e(scrollContainer, "$this$liftsViews");
        j.e(views, "views");
        // One action is shared by scroll changes and global layout, so elevation updates both on
        // scroll and after layout changes where no scroll happens.
        ScrollElevationAction action = new ScrollElevationAction(scrollContainer, views, minY, maxY);
        ScrollElevationCallback callback = new ScrollElevationCallback(action);
        scrollContainer.setOnScrollChangeListener(new OnScrollChangeListenerAdapter(callback));
        scrollContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ElevationLayoutListener(scrollContainer, action));
        // Subclasses get the container before it is attached, with listeners already in place.
        this.onScrollViewReady(scrollContainer);
        a.a(it, scrollView);
        ((NestedScrollView)scrollView).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        a.a(ui, view);
        return (LinearLayout) view;
	}

	public abstract void onScrollViewReady(NestedScrollView scrollContainer);

    public void createToolbarContent(Toolbar $this$createToolbarContent) {
        j.e($this$createToolbarContent, "$this$createToolbarContent");
    }
}
