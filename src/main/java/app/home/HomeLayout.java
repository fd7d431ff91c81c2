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

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Coordinator root with an app bar holding three stacked header images, and a list that scrolls
 * beneath the app bar.
 */
public final class HomeLayout extends BaseLayout {

    public final BottomNavigationView bottomNavigation;
    public EpoxyRecyclerView listHome;

    public HomeLayout(Context context, BottomNavigationView bottomNavigation) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottomNavigation, "bottomNavigation");
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View rootView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        final _CoordinatorLayout coordinator = (_CoordinatorLayout) rootView;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        View appBarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0));
        final _AppBarLayout appBar = (_AppBarLayout) appBarView;

        View toolbarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBar), 0));
        final _CollapsingToolbarLayout toolbar = (_CollapsingToolbarLayout) toolbarView;
        // Background, logo and overlay are added in this order, so by default each draws over the
        // previous one.
        View backgroundView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView background = (ImageView) backgroundView;
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        background.setImageResource(R.drawable.header_background);
        AnkoInternals.addView(toolbar, backgroundView);
        View imageView1 = (ImageView) backgroundView;
        Context context = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        // All three header images are full width and home_header_height tall, so they cover the
        // same area. Only the background also sets b_3 to 0.4f.
        CollapsingToolbarLayout.LayoutParams backgroundParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize);
        backgroundParams.setCollapseMode(2);
        backgroundParams.setParallaxMultiplier(0.4f);
        imageView1.setLayoutParams(backgroundParams);
        View logoView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView logo = (ImageView) logoView;
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logo.setImageResource(R.drawable.header_logo);
        AnkoInternals.addView(toolbar, logoView);
        View imageView2 = (ImageView) logoView;
        Context context2 = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        Intrinsics.checkParameterIsNotNull(context2, "receiver$0");
        final int dimensionPixelSize2 = context2.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams logoParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize2);
        logoParams.setCollapseMode(2);
        imageView2.setLayoutParams(logoParams);


        View overlayView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView overlay = (ImageView) overlayView;
        overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.setImageResource(R.drawable.header_over);
        AnkoInternals.addView(toolbar, overlayView);
        View imageView3 = (ImageView) overlayView;
        Context context3 = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        Intrinsics.checkParameterIsNotNull(context3, "receiver$0");
        final int dimensionPixelSize3 = context3.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams overlayParams = new CollapsingToolbarLayout.LayoutParams(-1, dimensionPixelSize3);
        overlayParams.setCollapseMode(2);
        imageView3.setLayoutParams(overlayParams);
        AnkoInternals.addView(appBar, toolbarView);
        ((CollapsingToolbarLayout)toolbarView).setLayoutParams(new AppBarLayout.LayoutParams(-1, -2));
        AnkoInternals.addView(coordinator, appBarView);
        Context context4 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
        final EpoxyRecyclerView cv = new EpoxyRecyclerView(context4);
        Context context5 = cv.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        CustomViewPropertiesKt.setTopPadding(cv, DimensionsKt.dip(context5, 32));
        cv.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(cv.getContext(), 1, false);
        cv.setLayoutManager(manager);
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS (0x60000), so list items cannot take focus.
        cv.setDescendantFocusability(393216);
        BottomNavigationView bottomNavigation = this.bottomNavigation;
        Edge edge = Edge.BOTTOM;

        ViewHelpersKt.liftsViews(cv, MapsKt.mapOf(new Pair(bottomNavigation, edge)));

        AnkoInternals.addView(coordinator, cv);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(-1, -1);
        // ScrollingViewBehavior places the list below the AppBarLayout and lets the app bar
        // respond to the list's scrolling.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        cv.setLayoutParams(listParams);
        // HomeFragment reads listHome after the view is created, so it stays null until this
        // method has run.
        this.listHome = cv;
        AnkoInternals.addView(ui, rootView);
        return (CoordinatorLayout) rootView;
    }
}
