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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Pair;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CollapsingToolbarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;

import t.w.c.j;

/**
 * Coordinator root with an app bar holding three stacked header images, and a list that scrolls
 * beneath the app bar.
 */
public final class HomeLayout extends BaseLayout {

    public final BottomNavigationView bottomNavigation;
    public EpoxyRecyclerView listHome;

    public HomeLayout(Context context, BottomNavigationView bottomNavigation) {
        super(context);
        j.e(context, "context");
        j.e(bottomNavigation, "bottomNavigation");
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        View rootView = m.a.a.b0.b.d_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        final _CoordinatorLayout coordinator = (_CoordinatorLayout) rootView;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appBarView = m.a.a.b0.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0));
        final _AppBarLayout appBar = (_AppBarLayout) appBarView;

        View toolbarView = m.a.a.b0.b.c_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(appBar), 0));
        final _CollapsingToolbarLayout toolbar = (_CollapsingToolbarLayout) toolbarView;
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
        CollapsingToolbarLayout.LayoutParams backgroundParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize);
        backgroundParams.setCollapseMode(2);
        backgroundParams.setParallaxMultiplier(0.4f);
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
        CollapsingToolbarLayout.LayoutParams logoParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize2);
        logoParams.setCollapseMode(2);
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
        CollapsingToolbarLayout.LayoutParams overlayParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize3);
        overlayParams.setCollapseMode(2);
        imageView3.setLayoutParams(overlayParams);
        m.a.a.a.a.a(appBar, toolbarView);
        ((CollapsingToolbarLayout)toolbarView).setLayoutParams(new AppBarLayout.LayoutParams(-1, -2));
        m.a.a.a.a.a(coordinator, appBarView);
        Context context4 = m.a.a.a.a.d(m.a.a.a.a.b(coordinator), 0);
        final EpoxyRecyclerView cv = new EpoxyRecyclerView(context4);
        Context context5 = cv.getContext();
        j.b(context5, "context");
        s.d.i0.a.N0(cv, s.d.i0.a.B(context5, 32));
        cv.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(cv.getContext(), 1, false);
        cv.setLayoutManager(manager);
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS (0x60000), so list items cannot take focus.
        cv.setDescendantFocusability(393216);
        BottomNavigationView bottomNavigation = this.bottomNavigation;
        Edge edge = Edge.BOTTOM;

        ViewHelpersKt.liftsViews(cv, s.d.i0.a.h0(new Pair(bottomNavigation, edge)));

        m.a.a.a.a.a(coordinator, cv);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(-1, -1);
        // ScrollingViewBehavior places the list below the AppBarLayout and lets the app bar
        // respond to the list's scrolling.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        cv.setLayoutParams(listParams);
        // HomeFragment reads listHome after the view is created, so it stays null until this
        // method has run.
        this.listHome = cv;
        m.a.a.a.a.a(ui, rootView);
        return (CoordinatorLayout) rootView;
    }
}
