/*
 * Builds the map screen's view tree in code. A coordinator layout holds an app bar, which contains
 * a toolbar and a tab strip that starts hidden, followed by a non-swipeable pager. createView
 * stores the tab strip and pager in public fields that MapFragment later reads. It also links the
 * tabs to the pager, so the tab titles come from whatever adapter the pager is given. The tab
 * field is assigned before the pager is built because the final linking step reads it back from
 * that field.
 */
package map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.ViewStyles;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.ToolbarLayout;
import app.core.client.ui.session.view.NonSwipeableViewPager;
import app.util.DimenUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.design._TabLayout;

import app.ui.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MapLayout extends BaseLayout {
    /**
     * Both fields are assigned only in createView and stay null until it has run.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public MapLayout(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // Each child view is made with a context taken from its parent; with a theme of 0, Anko
        // reuses that context unchanged.
        View rootView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        ViewGroup coordinatorLayout = (_CoordinatorLayout) rootView;
        coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View appbarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0));
        _AppBarLayout appbar = (_AppBarLayout) appbarView;
        BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appbar), 0), null, ToolbarLayout.class);
        toolbarLayout.getRootView();
        AnkoInternals.addView(appbar, toolbarLayout.getRootView());

        View toolbarView = ((ToolbarLayout) toolbarLayout).getRootView();
        Intrinsics.checkNotNullParameter(appbar, "$this$attrDimen");
        Context context = appbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The toolbar height follows the theme's actionBarSize attribute instead of a fixed size.
        int toolbarHeight = DimenUtils.getAttrDimension(context, R.attr.actionBarSize);
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, toolbarHeight);
        // No scroll flags are set, so the toolbar stays in place and never scrolls off when
        // content scrolls.
        toolbarParams.setScrollFlags(0);
        toolbarView.setLayoutParams(toolbarParams);
        View tabView = $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appbar), 0));
        TabLayout tabLayoutView = (_TabLayout) tabView;
        ViewStyles.applyTabLayoutStyle(tabLayoutView);
        // Fill gravity with fixed mode splits the width evenly between the tabs; with the
        // adapter's two pages, each tab gets half.
        tabLayoutView.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayoutView.setTabMode(TabLayout.MODE_FIXED);
        tabLayoutView.setSelectedTabIndicatorColor(ViewHelpersKt.getColor(tabLayoutView, R.color.secondary));
        // hidden until it is known that a plan exists
        ViewHelpersKt.setVisible(tabLayoutView, false);
        AnkoInternals.addView(appbar, tabView);
        TabLayout tabs = (TabLayout) tabView;
        AppBarLayout.LayoutParams tabsParams = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
        tabsParams.setScrollFlags(0);
        tabs.setLayoutParams(tabsParams);
        // Stored here so the check and the setupWithViewPager call further down can read it back.
        this.tabLayout = tabs;
        AnkoInternals.addView(coordinatorLayout, appbarView);
        ((AppBarLayout) appbarView).setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        // ViewPagerInit only gives the pager its id. The pager itself is built directly with its
        // constructor.
        ViewPagerInit init = ViewPagerInit.INSTANCE;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "$this$nonSwipeableViewPager");
        Intrinsics.checkNotNullParameter(init, "init");
        Context pagerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0);
        NonSwipeableViewPager nonSwipeableViewPager = new NonSwipeableViewPager(pagerContext);
        init.invoke(nonSwipeableViewPager);
        AnkoInternals.addView(coordinatorLayout, nonSwipeableViewPager);
        nonSwipeableViewPager.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        this.viewPager = nonSwipeableViewPager;
        TabLayout tabLayout = this.tabLayout;
        // This cannot be null here because the field was set above; the check only guards the
        // field read.
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }

        // setupWithViewPager fills the tabs from the adapter's page titles and keeps the selection
        // in sync. Because the adapter is attached later by MapFragment, the tabs are filled when
        // that adapter arrives.
        tabLayout.setupWithViewPager(nonSwipeableViewPager);
        // Registers the coordinator as the Anko context's view and also returns it as the layout's
        // root.
        AnkoInternals.addView(ui, rootView);
        return (CoordinatorLayout) rootView;
    }


}
