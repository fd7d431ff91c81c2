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
import app.core.utils.android.ContextUtils;

import com.google.android.material.appbar.AppBarLayout;

import cz.skeleton.indielisboa.R;

import m.a.a.b0.g;

import app.ui.helpers.ViewHelpersKt;

import t.w.c.j;

public final class MapLayout extends BaseLayout {
    public ViewPager viewPager;
    public f.g.a.e.b0.d tabLayout;

    public MapLayout(Context ctx) {
        super(ctx);
        j.e(ctx, "ctx");
    }

    @Override
    public View createView(m.a.a.f_2<? extends Context> ui) {
        j.e(ui, "ui");
        m.a.a.b0.b designFactories = m.a.a.b0.b.f_4;
        View rootView = m.a.a.b0.b.d_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        ViewGroup coordinatorLayout = (m.a.a.b0.f_2) rootView;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, here and in the params below.
        coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appbarView = m.a.a.b0.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(coordinatorLayout), 0));
        m.a.a.b0.c appbar = (m.a.a.b0.c) appbarView;
        BaseLayout toolbarLayout = ViewHelpersKt.createLayoutView(m.a.a.a.a.d(m.a.a.a.a.b(appbar), 0), null, ToolbarLayout.class);
        toolbarLayout.getRootView();
        m.a.a.a.a.a(appbar, toolbarLayout.getRootView());

        View toolbarView = ((ToolbarLayout) toolbarLayout).getRootView();
        j.e(appbar, "$this$attrDimen");
        Context context = appbar.getContext();
        j.d(context, "context");
        // The toolbar height comes from the theme's actionBarSize attribute. Its width fills the
        // app bar.
        int toolbarHeight = ContextUtils.getAttrDimension(context, com.facebook.stetho.R.attr.actionBarSize);
        AppBarLayout.b toolbarParams = new AppBarLayout.b(-1, toolbarHeight);
        toolbarParams.a = 0;
        toolbarView.setLayoutParams(toolbarParams);
        View tabView = m.a.a.b0.b.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(appbar), 0));
        f.g.a.e.b0.d tabLayoutView = (g) tabView;
        ViewStyles.applyTabLayoutStyle(tabLayoutView);
        tabLayoutView.setTabGravity(0);
        tabLayoutView.setTabMode(1);
        tabLayoutView.setSelectedTabIndicatorColor(ViewHelpersKt.getColor(tabLayoutView, R.color.secondary));
        // hidden until it is known that a plan exists
        ViewHelpersKt.setVisible(tabLayoutView, false);
        // The app bar stacks its children in the order they are added, so the tab row sits below
        // the toolbar.
        m.a.a.a.a.a(appbar, tabView);
        f.g.a.e.b0.d tabs = (f.g.a.e.b0.d) tabView;
        AppBarLayout.b tabsParams = new AppBarLayout.b(-1, -2);
        tabsParams.a = 0;
        tabs.setLayoutParams(tabsParams);
        // Must be stored before setupWithViewPager further down, which reads this field.
        this.tabLayout = tabs;
        m.a.a.a.a.a(coordinatorLayout, appbarView);
        ((AppBarLayout) appbarView).setLayoutParams(new CoordinatorLayout.f_2(-1, -2));
        ViewPagerInit init = ViewPagerInit.INSTANCE;
        j.e(coordinatorLayout, "$this$nonSwipeableViewPager");
        j.e(init, "init");
        Context pagerContext = m.a.a.a.a.d(m.a.a.a.a.b(coordinatorLayout), 0);
        NonSwipeableViewPager nonSwipeableViewPager = new NonSwipeableViewPager(pagerContext);
        // Android saves view state only for views that have an id, so the pager gets one before it
        // is attached.
        init.invoke(nonSwipeableViewPager);
        m.a.a.a.a.a(coordinatorLayout, nonSwipeableViewPager);
        nonSwipeableViewPager.setLayoutParams(new CoordinatorLayout.f_2(-1, -1));
        this.viewPager = nonSwipeableViewPager;
        f.g.a.e.b0.d tabLayout = this.tabLayout;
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
