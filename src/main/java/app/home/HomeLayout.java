/*
 * Builds the home screen's view tree in code with Anko. A full-size CoordinatorLayout holds an
 * AppBarLayout with a collapsing header of three stacked images, and below that a vertical
 * EpoxyRecyclerView. createView stores that list in listHome, where HomeFragment attaches its
 * controller, so listHome stays null until createView has run. The BottomNavigationView from the
 * constructor is not added to this tree; it is only handed to liftsViews together with the list.
 */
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

public final class HomeLayout extends BaseLayout {

    public final BottomNavigationView bottomNavigation;
    /**
     * Null until createView runs, and assigned nowhere else.
     */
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
        // Each factory call gets the parent's context wrapped with theme 0, meaning no theme
        // overlay. Every child is added to its parent with AnkoInternals.addView, which builds the
        // nesting coordinator, app bar, collapsing toolbar, then images.
        View rootView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        final _CoordinatorLayout coordinator = (_CoordinatorLayout) rootView;
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View appBarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0));
        final _AppBarLayout appBar = (_AppBarLayout) appBarView;

        View toolbarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBar), 0));
        final _CollapsingToolbarLayout toolbar = (_CollapsingToolbarLayout) toolbarView;
        // The three images are added in the order background, logo, overlay, and
        // CollapsingToolbarLayout draws later children on top. So the overlay is drawn above the
        // logo, and the logo above the background.
        View backgroundView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView background = (ImageView) backgroundView;
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        background.setImageResource(R.drawable.header_background);
        AnkoInternals.addView(toolbar, backgroundView);
        Context context = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "receiver$0");
        final int backgroundHeight = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        // All three header images are full width and home_header_height tall, so they cover the
        // same area. Only the background also sets a parallax multiplier of 0.4f.
        CollapsingToolbarLayout.LayoutParams backgroundParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, backgroundHeight);
        // In parallax mode the toolbar layout shifts the view back by the multiplier times the
        // bar's scroll. With 0.4f, collapsing by 100 px pushes the background 40 px back down, so
        // it moves up only 60 px. The logo and overlay keep the default multiplier, so they move
        // at another rate.
        backgroundParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        backgroundParams.setParallaxMultiplier(0.4f);
        background.setLayoutParams(backgroundParams);
        View logoView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView logo = (ImageView) logoView;
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logo.setImageResource(R.drawable.header_logo);
        AnkoInternals.addView(toolbar, logoView);
        Context logoContext = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(logoContext, "context");
        Intrinsics.checkParameterIsNotNull(logoContext, "receiver$0");
        final int logoHeight = logoContext.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams logoParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, logoHeight);
        logoParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        logo.setLayoutParams(logoParams);


        View overlayView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        final ImageView overlay = (ImageView) overlayView;
        overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.setImageResource(R.drawable.header_over);
        AnkoInternals.addView(toolbar, overlayView);
        Context overlayContext = toolbar.getContext();
        Intrinsics.checkExpressionValueIsNotNull(overlayContext, "context");
        Intrinsics.checkParameterIsNotNull(overlayContext, "receiver$0");
        final int overlayHeight = overlayContext.getResources().getDimensionPixelSize(R.dimen.home_header_height);
        CollapsingToolbarLayout.LayoutParams overlayParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, overlayHeight);
        overlayParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
        overlay.setLayoutParams(overlayParams);
        AnkoInternals.addView(appBar, toolbarView);
        // WRAP_CONTENT lets the collapsing toolbar take the height of its tallest child, here the
        // images that are home_header_height tall.
        toolbar.setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnkoInternals.addView(coordinator, appBarView);
        // The list is constructed directly rather than through an Anko factory, but it gets the
        // same wrapped coordinator context.
        Context listContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
        final EpoxyRecyclerView list = new EpoxyRecyclerView(listContext);
        Context paddingContext = list.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        // dip converts 32 dp to pixels for the display density, giving for example 64 px at
        // density 2.0, so the first row starts that far below the list's top edge.
        CustomViewPropertiesKt.setTopPadding(list, DimensionsKt.dip(paddingContext, 32));
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(manager);
        // FOCUS_BLOCK_DESCENDANTS keeps rows from taking focus, so a focused child cannot make the
        // RecyclerView scroll to it.
        list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // The map holds a single entry, pairing this layout's bottomNavigation with Edge.BOTTOM
        // for the list.
        ViewHelpersKt.liftsViews(list, MapsKt.mapOf(new Pair(this.bottomNavigation, Edge.BOTTOM)));

        AnkoInternals.addView(coordinator, list);
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ScrollingViewBehavior lays the list out below the AppBarLayout inside the coordinator,
        // rather than under it at the top.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        list.setLayoutParams(listParams);
        this.listHome = list;
        // rootView and coordinator are the same object; it is added to ui and also returned.
        AnkoInternals.addView(ui, rootView);
        return coordinator;
    }
}
