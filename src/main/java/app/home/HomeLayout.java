package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.Edge;
import app.ui.layouts.BaseLayout;
import cz.skeleton.indielisboa.R;

import f.g.a.e.d.h;

import t.i;
import t.w.c.j;

/**
 * Coordinator root with an app bar holding three stacked header images, and a list that scrolls
 * beneath the app bar.
 */
public final class HomeLayout extends BaseLayout {

    public final f.g.a.e.h.c bottomNavigation;
    public EpoxyRecyclerView listHome;

    public HomeLayout(Context context, f.g.a.e.h.c bottomNavigation) {
        super(context);
        j.e(context, "context");
        j.e(bottomNavigation, "bottomNavigation");
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        View rootView = m.a.a.b0.b.d_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        final m.a.a.b0.f_2 coordinator = (m.a.a.b0.f_2) rootView;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appBarView = m.a.a.b0.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0));
        final m.a.a.b0.c appBar = (m.a.a.b0.c) appBarView;

        View toolbarView = m.a.a.b0.b.c_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(appBar), 0));
        final m.a.a.b0.e_2 toolbar = (m.a.a.b0.e_2) toolbarView;
        // Background, logo and overlay are added in this order, so by default each draws over the
        // previous one.
        View backgroundView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbar), 0));
        final ImageView background = (ImageView) backgroundView;
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        background.setImageResource(R.drawable.header_background);
        m.a.a.a.a.a(toolbar, backgroundView);
        View imageView1 = (ImageView) backgroundView;
        Context context = toolbar.getContext();
        j.b(context, "context");
        j.f(context, "receiver$0");
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        // All three header images are full width and home_header_height tall, so they cover the
        // same area. Only the background also sets b_3 to 0.4f.
        h.a backgroundParams = new h.a(-1, dimensionPixelSize);
        backgroundParams.a = 2;
        backgroundParams.b_3 = 0.4f;
        imageView1.setLayoutParams(backgroundParams);
        View logoView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbar), 0));
        final ImageView logo = (ImageView) logoView;
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logo.setImageResource(R.drawable.header_logo);
        m.a.a.a.a.a(toolbar, logoView);
        View imageView2 = (ImageView) logoView;
        Context context2 = toolbar.getContext();
        j.b(context2, "context");
        j.f(context2, "receiver$0");
        final int dimensionPixelSize2 = context2.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        h.a logoParams = new h.a(-1, dimensionPixelSize2);
        logoParams.a = 2;
        imageView2.setLayoutParams(logoParams);


        View overlayView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbar), 0));
        final ImageView overlay = (ImageView) overlayView;
        overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.setImageResource(R.drawable.header_over);
        m.a.a.a.a.a(toolbar, overlayView);
        View imageView3 = (ImageView) overlayView;
        Context context3 = toolbar.getContext();
        j.b(context3, "context");
        j.f(context3, "receiver$0");
        final int dimensionPixelSize3 = context3.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        h.a overlayParams = new h.a(-1, dimensionPixelSize3);
        overlayParams.a = 2;
        imageView3.setLayoutParams(overlayParams);
        m.a.a.a.a.a(appBar, toolbarView);
        ((h)toolbarView).setLayoutParams(new AppBarLayout.b(-1, -2));
        m.a.a.a.a.a(coordinator, appBarView);
        Context context4 = m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0);
        final EpoxyRecyclerView cv = new EpoxyRecyclerView(context4);
        Context context5 = cv.getContext();
        j.b(context5, "context");
        s.d.i0.a.N0(cv, s.d.i0.a.B(context5, 32));
        cv.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(1, false);
        cv.setLayoutManager(manager);
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS (0x60000), so list items cannot take focus.
        cv.setDescendantFocusability(393216);
        f.g.a.e.h.c bottomNavigation = this.bottomNavigation;
        Edge edge = Edge.BOTTOM;

        f.m.a.a.F(cv, s.d.i0.a.h0(new i(bottomNavigation, edge)), 0, 0, null, null, 30);

        m.a.a.a.a.a(coordinator, cv);
        CoordinatorLayout.f_2 listParams = new CoordinatorLayout.f_2(-1, -1);
        // ScrollingViewBehavior places the list below the AppBarLayout and lets the app bar
        // respond to the list's scrolling.
        listParams.b(new AppBarLayout.ScrollingViewBehavior());
        cv.setLayoutParams(listParams);
        // HomeFragment reads listHome after the view is created, so it stays null until this
        // method has run.
        this.listHome = cv;
        m.a.a.a.a.a(ui, rootView);
        return (CoordinatorLayout) rootView;
    }
}
