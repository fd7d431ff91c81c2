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

import t.w.c.j;

public final class MapLayout extends BaseLayout {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public MapLayout(Context ctx) {
        super(ctx);
        j.e(ctx, "ctx");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        m.a.a.b0.b designFactories = m.a.a.b0.b.f_4;
        View rootView = m.a.a.b0.b.d_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        ViewGroup coordinatorLayout = (_CoordinatorLayout) rootView;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, here and in the params below.
        coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appbarView = m.a.a.b0.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(coordinatorLayout), 0));
        _AppBarLayout appbar = (_AppBarLayout) appbarView;
        BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(m.a.a.a.a.d(m.a.a.a.a.b(appbar), 0), null, ToolbarLayout.class);
        toolbarLayout.getRootView();
        m.a.a.a.a.a(appbar, toolbarLayout.getRootView());

        View toolbarView = ((ToolbarLayout) toolbarLayout).getRootView();
        j.e(appbar, "$this$attrDimen");
        Context context = appbar.getContext();
        j.d(context, "context");
        // The toolbar height comes from the theme's actionBarSize attribute. Its width fills the
        // app bar.
        int toolbarHeight = DimenUtils.getAttrDimension(context, R.attr.actionBarSize);
        AppBarLayout.LayoutParams toolbarParams = new AppBarLayout.LayoutParams(-1, toolbarHeight);
        toolbarParams.setScrollFlags(0);
        toolbarView.setLayoutParams(toolbarParams);
        View tabView = m.a.a.b0.b.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(appbar), 0));
        TabLayout tabLayoutView = (_TabLayout) tabView;
        ViewStyles.applyTabLayoutStyle(tabLayoutView);
        tabLayoutView.setTabGravity(0);
        tabLayoutView.setTabMode(1);
        tabLayoutView.setSelectedTabIndicatorColor(ViewHelpersKt.getColor(tabLayoutView, R.color.secondary));
        // hidden until it is known that a plan exists
        ViewHelpersKt.setVisible(tabLayoutView, false);
        // The app bar stacks its children in the order they are added, so the tab row sits below
        // the toolbar.
        m.a.a.a.a.a(appbar, tabView);
        TabLayout tabs = (TabLayout) tabView;
        AppBarLayout.LayoutParams tabsParams = new AppBarLayout.LayoutParams(-1, -2);
        tabsParams.setScrollFlags(0);
        tabs.setLayoutParams(tabsParams);
        // Must be stored before setupWithViewPager further down, which reads this field.
        this.tabLayout = tabs;
        m.a.a.a.a.a(coordinatorLayout, appbarView);
        ((AppBarLayout) appbarView).setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -2));
        ViewPagerInit init = ViewPagerInit.INSTANCE;
        j.e(coordinatorLayout, "$this$nonSwipeableViewPager");
        j.e(init, "init");
        Context pagerContext = m.a.a.a.a.d(m.a.a.a.a.b(coordinatorLayout), 0);
        NonSwipeableViewPager nonSwipeableViewPager = new NonSwipeableViewPager(pagerContext);
        // Android saves view state only for views that have an id, so the pager gets one before it
        // is attached.
        init.invoke(nonSwipeableViewPager);
        m.a.a.a.a.a(coordinatorLayout, nonSwipeableViewPager);
        nonSwipeableViewPager.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        this.viewPager = nonSwipeableViewPager;
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            j.m("tabLayout");
            throw null;
        }

        // Tabs are linked here, before MapFragment sets the adapter. Tab titles appear once that
        // adapter is set.
        tabLayout.setupWithViewPager(nonSwipeableViewPager);
        m.a.a.a.a.a(ui, rootView);
        return (CoordinatorLayout) rootView;
    }


}
