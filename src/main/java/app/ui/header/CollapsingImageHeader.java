/*
 * Builds a screen whose header collapses on scroll: a CoordinatorLayout holds an AppBarLayout with
 * an image pager, a title sheet, a box view and a pinned toolbar, plus a 56dip CircleButton
 * anchored to the sheet and a NewsListLayout list that scrolls under the bar. createView creates
 * every view and stores the ones callers need in the public fields, which stay null until then.
 * The getters and setTitle therefore must be called only after createView. setTitle fills the
 * expanded and collapsed titles with the same text and toggles the subtitle.
 */
package app.ui.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.airbnb.epoxy.EpoxyController;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import cz.alrenex.a4e.utils.AnchoredVisibilityBehaviour;

import app.util.DimenUtils;
import app.session.view.CircleButton;
import app.session.view.TopInsetLayout;
import app.ui.Edge;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.NewsListLayout;
import app.ui.helpers.ViewHelpersKt;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;

public final class CollapsingImageHeader extends BaseLayout {
    /**
     * Set in createView once the app bar is built; read through getAppBarLayout.
     */
    public AppBarLayout appBarLayout;
    /**
     * Assigned inside the collapsing-layout builder, before the page indicator is linked to it.
     */
    public ViewPager viewPagerImages;
    public TextView txtTitleExpanded;
    /**
     * Toolbar title for the collapsed state; it is created fully transparent.
     */
    public TextView txtTitleCollapsed;
    /**
     * Full-size view covering the collapsing layout. It draws above the images and the sheet
     * because it is added after them.
     */
    public View boxView;
    public TextView txtSubtitle;
    /**
     * Holds the NewsListLayout created in createView, which receives the controller and
     * itemDecorations.
     */
    public NewsListLayout imageAdapter;
    public CircleButton actionButton;
    /**
     * Passed unchanged, together with itemDecorations, to the NewsListLayout in createView.
     */
    public final EpoxyController controller;
    public final List<RecyclerView.ItemDecoration> itemDecorations;
    /**
     * When non-null, createView passes it to liftsViews for the list with Edge.BOTTOM. Mask bit 8
     * forces it to null.
     */
    public final BottomNavigationView bottomInsets;
    /**
     * Pixel height of the image frame and also the top margin of the sheet, so the sheet starts
     * where the images end.
     */
    public final int headerHeight;

    public CollapsingImageHeader(Context context, EpoxyController controller, List itemDecorations, BottomNavigationView bottomInsets) {
        // Mask 16 is binary 10000. Bit 16 is set, so the 0 passed as height is replaced by 240dip;
        // bit 8 is clear, so bottomInsets is kept.
        this(context, controller, itemDecorations, bottomInsets, 0, 16);
    }

    /**
     * The mask selects defaults for headerHeight and bottomInsets, and a passed value counts only
     * when its bit is clear. For example, mask 0 keeps both as given.
     */
    public CollapsingImageHeader(Context context, EpoxyController controller, List itemDecorations, BottomNavigationView bottomInsets, int headerHeight, int mask) {
        super(context);
        // Bit 16 of mask replaces the passed height with 240 from DimensionsKt.dip; bit 8 replaces bottomInsets
        // with null.
        headerHeight = (mask & 16) != 0 ? DimensionsKt.dip(context, 240) : headerHeight;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(itemDecorations, "itemDecorations");
        bottomInsets = (mask & 8) != 0 ? null : bottomInsets;
        this.controller = controller;
        this.itemDecorations = itemDecorations;
        this.bottomInsets = bottomInsets;
        this.headerHeight = headerHeight;
    }

    public final CircleButton getActionButton() {
        CircleButton circleButton = this.actionButton;
        // The getters throw via Intrinsics.throwUninitializedPropertyAccessException when read before the view is built by createView.
        if (circleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        return circleButton;
    }

    public final AppBarLayout getAppBarLayout() {
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
            throw null;
        }
        return appBarLayout;
    }

    public final ViewPager getViewPagerImages() {
        ViewPager viewPager = this.viewPagerImages;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerImages");
            throw null;
        }
        return viewPager;
    }

    /**
     * Builds the tree and attaches each child to its parent near where it sets the child's layout
     * params. The order of addView calls inside one parent is also the drawing order, with later
     * children on top.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // Views come from Anko factories using the parent's context. Theme argument 0 leaves that
        // context as is; the toolbar below is the one exception.
        View coordinatorView = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _CoordinatorLayout coordinatorLayout = (_CoordinatorLayout) coordinatorView;
        // fitsSystemWindows is set on the coordinator, the app bar and the image frame so each of
        // them takes part in system window inset handling.
        coordinatorLayout.setFitsSystemWindows(true);
        View appBarView = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0));
        LinearLayout appBarContent = (_AppBarLayout) appBarView;
        appBarContent.setFitsSystemWindows(true);
        // Builds the image pager, the title sheet, the box overlay and the toolbar inside the collapsing layout
        Function1<TopInsetLayout, Unit> init = collapsingLayout -> {
            Intrinsics.checkNotNullParameter(collapsingLayout, "$receiver");
            // Both scrims are transparent and the built-in collapsing title is off; the header
            // shows its own title views instead.
            collapsingLayout.setContentScrimColor(0);
            collapsingLayout.setStatusBarScrimColor(0);
            collapsingLayout.setTitleEnabled(false);
            View imagesFrameView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingLayout), 0));
            _FrameLayout imagesFrame = (_FrameLayout) imagesFrameView;
            imagesFrame.setFitsSystemWindows(true);
            View pagerView = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getVIEW_PAGER().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(imagesFrame), 0));
            AnkoInternals.addView(imagesFrame, pagerView);
            ViewPager pager = (ViewPager) pagerView;
            pager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Intrinsics.checkNotNullParameter(pager, "<set-?>");
            // Stored before getViewPagerImages is called below, which would throw on a null field.
            this.viewPagerImages = pager;
            Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
            View gradientView = viewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(imagesFrame), 0));
            // BOTTOM_TOP puts the first color at the bottom. The bottom and middle stops are
            // transparent, so only the upper half fades toward the withOpacity-adjusted black at
            // the top edge, drawn over the pager added before it.
            gradientView.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{0, 0, ViewHelpersKt.withOpacity(Color.BLACK, 50)}));
            AnkoInternals.addView(imagesFrame, gradientView);
            gradientView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the pager and the gradient, so the indicator draws over both.
            View indicatorView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(imagesFrame), 0), PageIndicatorView.class);
            PageIndicatorView indicator = (PageIndicatorView) indicatorView;
            indicator.setUnselectedColor(ViewHelpersKt.getColor(indicator, cz.skeleton.indielisboa.R.color.textSecondary));
            indicator.setSelectedColor(ViewHelpersKt.getColor(indicator, cz.skeleton.indielisboa.R.color.secondary));
            // Page changes show no indicator animation, and the dot radius is 1.5dip.
            indicator.setAnimationType(AnimationType.NONE);
            Context indicatorContext = indicator.getContext();
            Intrinsics.checkExpressionValueIsNotNull(indicatorContext, "context");
            indicator.setRadius(DimensionsKt.dip(indicatorContext, 1.5F));
            // Starts with zero dots before being linked to the pager stored above.
            indicator.setCount(0);
            indicator.setViewPager(getViewPagerImages());
            AnkoInternals.addView(imagesFrame, indicatorView);
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sits at the bottom center of the image frame, with 12dip on every side.
            indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            Context frameContext = imagesFrame.getContext();
            Intrinsics.checkExpressionValueIsNotNull(frameContext, "context");
            int indicatorMargin = DimensionsKt.dip(frameContext, 12);
            Intrinsics.checkParameterIsNotNull(indicatorParams, "receiver$0");
            indicatorParams.leftMargin = indicatorMargin;
            indicatorParams.rightMargin = indicatorMargin;
            indicatorParams.topMargin = indicatorMargin;
            indicatorParams.bottomMargin = indicatorMargin;
            indicatorView.setLayoutParams(indicatorParams);
            // The image frame is added to the collapsing layout first, so everything added after
            // it draws above the images.
            AnkoInternals.addView(collapsingLayout, imagesFrameView);
            // Image frame height is headerHeight, collapsing in parallax.
            int imagesHeight = this.headerHeight;
            CollapsingToolbarLayout.LayoutParams imagesParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imagesHeight);
            imagesParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX);
            imagesFrameView.setLayoutParams(imagesParams);
            View sheetView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingLayout), 0));
            _LinearLayout sheet = (_LinearLayout) sheetView;
            // This id is the anchor of the action button, so changing it detaches the button from
            // the sheet.
            sheet.setId(cz.skeleton.indielisboa.R.id.app_bar_sheet);
            Context sheetContext = sheet.getContext();
            Intrinsics.checkExpressionValueIsNotNull(sheetContext, "context");
            // 16dip of padding on all sides surrounds the title and subtitle.
            int sheetPadding = DimensionsKt.dip(sheetContext, 16);
            sheet.setPadding(sheetPadding, sheetPadding, sheetPadding, sheetPadding);
            CustomViewPropertiesKt.setBackgroundColorResource(sheet, cz.skeleton.indielisboa.R.color.foreground);
            Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
            View titleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(sheet), 0));
            // Expanded title in heading-1 style, stored in txtTitleExpanded for setTitle.
            ViewHelpersKt.applyHeading1Style((TextView) titleView);
            AnkoInternals.addView(sheet, titleView);
            TextView titleExpanded = (TextView) titleView;
            Intrinsics.checkNotNullParameter(titleExpanded, "<set-?>");
            this.txtTitleExpanded = titleExpanded;
            View subtitleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(sheet), 0));
            TextView subtitle = (TextView) subtitleView;
            ViewHelpersKt.applyBodyStyle(subtitle);
            // The subtitle starts hidden; setTitle shows it only for non-blank text.
            ViewHelpersKt.setVisible(subtitle, false);
            AnkoInternals.addView(sheet, subtitleView);
            TextView subtitleText = (TextView) subtitleView;
            Intrinsics.checkNotNullParameter(subtitleText, "<set-?>");
            this.txtSubtitle = subtitleText;
            AnkoInternals.addView(collapsingLayout, sheetView);
            // Wrap-content height lets the sheet grow when setTitle shows the subtitle.
            FrameLayout.LayoutParams sheetParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A top margin equal to headerHeight places the sheet right below the image frame.
            // With the default 240dip header, the sheet starts 240dip down.
            sheetParams.topMargin = this.headerHeight;
            sheetView.setLayoutParams(sheetParams);
            // The box fills the collapsing layout and, since it is added after the sheet, draws
            // over the images and the sheet with the box color.
            View box = viewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingLayout), 0));
            CustomViewPropertiesKt.setBackgroundColorResource(box, cz.skeleton.indielisboa.R.color.box);
            AnkoInternals.addView(collapsingLayout, box);
            box.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Intrinsics.checkNotNullParameter(box, "<set-?>");
            this.boxView = box;
            // The toolbar is created in a context themed with ToolbarTheme.
            View toolbarView = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingLayout), cz.skeleton.indielisboa.R.style.ToolbarTheme));
            _Toolbar toolbar = (_Toolbar) toolbarView;
            toolbar.setId(cz.skeleton.indielisboa.R.id.toolbar);
            Intrinsics.checkParameterIsNotNull(toolbar, "receiver$0");
            // A transparent toolbar background lets the views beneath it show.
            toolbar.setBackgroundColor(0);
            View collapsedTitleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
            TextView collapsedTitle = (TextView) collapsedTitleView;
            ViewHelpersKt.applyHeading1Style(collapsedTitle);
            // The collapsed title keeps to one line, ends with an ellipsis, and starts fully
            // transparent.
            collapsedTitle.setMaxLines(1);
            collapsedTitle.setEllipsize(TextUtils.TruncateAt.END);
            collapsedTitle.setAlpha(0.0F);
            // The collapsed title is a child of the toolbar, so it stays inside the pinned area.
            AnkoInternals.addView(toolbar, collapsedTitleView);
            TextView titleCollapsed = (TextView) collapsedTitleView;
            Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = Gravity.CENTER_VERTICAL;
            Context toolbarContext = toolbar.getContext();
            Intrinsics.checkExpressionValueIsNotNull(toolbarContext, "context");
            // Vertically centered in the toolbar, with 16dip of end margin.
            titleParams.setMarginEnd(DimensionsKt.dip(toolbarContext, 16));
            titleCollapsed.setLayoutParams(titleParams);
            Intrinsics.checkNotNullParameter(titleCollapsed, "<set-?>");
            this.txtTitleCollapsed = titleCollapsed;
            AnkoInternals.addView(collapsingLayout, toolbarView);
            // The toolbar height comes from the theme's actionBarSize attribute, and the toolbar
            // stays pinned while the header collapses.
            int toolbarHeight = DimenUtils.getAttrDimension(ui.getCtx(), cz.skeleton.indielisboa.R.attr.actionBarSize);
            CollapsingToolbarLayout.LayoutParams toolbarParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
            toolbarParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
            toolbarView.setLayoutParams(toolbarParams);
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(appBarContent, "$this$fixedCollapsingToolbarLayout");
        Intrinsics.checkNotNullParameter(init, "init");
        Context collapsingContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBarContent), 0);
        // The lambda fills the TopInsetLayout before it joins the app bar, so all header children
        // exist once it is attached.
        TopInsetLayout topInsetLayout = new TopInsetLayout(collapsingContext);
        init.invoke(topInsetLayout);
        AnkoInternals.addView(appBarContent, topInsetLayout);
        // Full width and wrap-content height. The collapsing layout's height comes from its
        // children: the image frame plus the sheet below it.
        AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header collapses down to the toolbar and stops there.
        collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        topInsetLayout.setLayoutParams(collapsingParams);
        AnkoInternals.addView(coordinatorLayout, appBarView);
        AppBarLayout appBar = (AppBarLayout) appBarView;
        // The app bar spans the coordinator's width and wraps the collapsing layout's height.
        appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.appBarLayout = appBar;
        int foregroundColor = ViewHelpersKt.getColor(coordinatorLayout, cz.skeleton.indielisboa.R.color.foreground);
        int secondaryColor = ViewHelpersKt.getColor(coordinatorLayout, cz.skeleton.indielisboa.R.color.secondary);
        // ActionButtonInit configures the button right after it is created and before it is added.
        Function1 buttonInit = ActionButtonInit.INSTANCE;
        Intrinsics.checkNotNullParameter(coordinatorLayout, "$this$framedFloatingButton");
        Intrinsics.checkNotNullParameter(buttonInit, "init");
        Context buttonContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0);
        // CircleButton takes the foreground and secondary colors resolved just above.
        CircleButton circleButton = new CircleButton(buttonContext, foregroundColor, secondaryColor);
        buttonInit.invoke(circleButton);
        AnkoInternals.addView(coordinatorLayout, circleButton);
        Context widthContext = coordinatorLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(widthContext, "context");
        // Size is 56dip in both directions, resolved from the coordinator's context.
        int buttonWidth = DimensionsKt.dip(widthContext, 56);
        Context heightContext = coordinatorLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(heightContext, "context");
        int buttonHeight = DimensionsKt.dip(heightContext, 56);
        CoordinatorLayout.LayoutParams buttonParams = new CoordinatorLayout.LayoutParams(buttonWidth, buttonHeight);
        // Anchored at the sheet's top-end corner, the button sits on the line where the images
        // meet the sheet and follows it as the header collapses, 16dip from the right edge.
        buttonParams.setAnchorId(cz.skeleton.indielisboa.R.id.app_bar_sheet);
        buttonParams.anchorGravity = Gravity.TOP | Gravity.END;
        Context marginContext = coordinatorLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
        buttonParams.rightMargin = DimensionsKt.dip(marginContext, 16);
        buttonParams.setBehavior(new AnchoredVisibilityBehaviour());
        circleButton.setLayoutParams(buttonParams);
        this.actionButton = circleButton;
        Context listContext = coordinatorLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(listContext, "context");
        // The list receives the controller and itemDecorations from the constructor. Its root
        // view, not the layout object, is what joins the coordinator.
        NewsListLayout newsListLayout = new NewsListLayout(listContext, null, this.controller, this.itemDecorations, null, null, null, 114);
        newsListLayout.getRootView();
        AnkoInternals.addView(coordinatorLayout, newsListLayout.getRootView());
        this.imageAdapter = newsListLayout;
        // The list lifts bottomInsets, mapped to Edge.BOTTOM, only when that view exists; with
        // mask bit 8 this step is skipped.
        if (this.bottomInsets != null) {
            EpoxyRecyclerView recyclerView = newsListLayout.getRecyclerView();
            ViewHelpersKt.liftsViews(recyclerView, MapsKt.mapOf(new Pair<>(this.bottomInsets, Edge.BOTTOM)));
        }
        View listView = newsListLayout.getRootView();
        CoordinatorLayout.LayoutParams listParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ScrollingViewBehavior places the list below the app bar and lets the list's scrolling
        // drive the collapse.
        listParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        listView.setLayoutParams(listParams);
        // The finished coordinator is added to the Anko context and returned as the root view.
        AnkoInternals.addView(ui, coordinatorView);
        return coordinatorView;
    }

    /**
     * Both titles take the same text. The subtitle is hidden when subtitle is null or whatever
     * StringsKt.isBlank tests is true, and shown otherwise. Throws if the view is not built yet.
     */
    public final void setTitle(CharSequence title, CharSequence subtitle) {
        // Each field is read into a local and checked. The first one still null throws with that
        // field's name before any later field is touched, but titles already set earlier in the
        // chain stay set.
        TextView titleExpanded = this.txtTitleExpanded;
        if (titleExpanded != null) {
            titleExpanded.setText(title);
            TextView titleCollapsed = this.txtTitleCollapsed;
            if (titleCollapsed != null) {
                titleCollapsed.setText(title);
                TextView subtitleText = this.txtSubtitle;
                if (subtitleText != null) {
                    subtitleText.setText(subtitle);
                    // txtSubtitle is read a second time for the visibility update.
                    TextView subtitleView = this.txtSubtitle;
                    if (subtitleView != null) {
                        // For example, subtitle "  " is blank and hides the view, while "a b"
                        // shows it. Null also hides it, after setText(null) has already run.
                        boolean blank = subtitle == null || StringsKt.isBlank(subtitle);
                        ViewHelpersKt.setVisible(subtitleView, !blank);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtTitleCollapsed");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtTitleExpanded");
        throw null;
    }
}
