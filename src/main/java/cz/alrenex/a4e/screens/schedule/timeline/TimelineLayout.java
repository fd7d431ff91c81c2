/*
 * Builds the timeline screen's views in code with Anko. The root is a vertical column holding a 52
 * dp header row, a 1 dp divider, and a frame that fills the remaining space. The header places a
 * day TabLayout, stretched by weight, next to an image button. createView stores both views in
 * fields so TimelineFragment can attach listeners to them. The frame gets the id R.id.container,
 * the container where TimelineFragment's FragNavController places its pages.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import org.jetbrains.anko.AnkoContext;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ViewStyles;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.anko.design._TabLayout;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TimelineLayout extends BaseLayout
{
    
    /**
     * Set in createView and null until then; TimelineFragment checks it before use.
     */
    public ImageView btnDisplayType;
    
    /**
     * Set in createView and read through getDaysTabLayout.
     */
    public TabLayout daysTabLayout;

    public TimelineLayout(Context context)
    {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui)
    {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // Each child is created with a context wrapped from its parent, then added to that parent
        // before its LayoutParams are set. The params type follows the parent's type, which here
        // is LinearLayout.
        View rootView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        CustomViewPropertiesKt.setBackgroundColorResource(root, R.color.background);
        View headerView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        CustomViewPropertiesKt.setBackgroundColorResource(header, R.color.background);
        header.setGravity(Gravity.CENTER_VERTICAL);
        View tabsView = $$Anko$Factories$DesignViewGroup.INSTANCE.getTAB_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        ViewStyles.applyTabLayoutStyle((_TabLayout) tabsView);
        AnkoInternals.addView(header, tabsView);
        TabLayout tabLayout = (TabLayout) tabsView;
        // A width of 0 with weight 1 lets the tabs take whatever width the button leaves free in
        // the row.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
        Context context = header.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip converts 16 dp to pixels for the current screen density.
        layoutparams.rightMargin = DimensionsKt.dip(context, 16);
        tabLayout.setLayoutParams(layoutparams);
        daysTabLayout = tabLayout;
        View buttonView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        ImageView imageview = (ImageView) buttonView;
        // Uses the theme's borderless selectable background as touch feedback; the initial icon is
        // the same resource as the TIMELINE display mode's iconRes.
        imageview.setBackground(ViewHelpersKt.attrDrawable(imageview, android.R.attr.selectableItemBackgroundBorderless));
        imageview.setImageResource(R.drawable.btn_timeline_list);
        AnkoInternals.addView(header, buttonView);
        ImageView displayTypeButton = (ImageView) buttonView;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context buttonContext = header.getContext();
        Intrinsics.checkExpressionValueIsNotNull(buttonContext, "context");
        buttonParams.rightMargin = DimensionsKt.dip(buttonContext, 16);
        displayTypeButton.setLayoutParams(buttonParams);
        btnDisplayType = displayTypeButton;
        AnkoInternals.addView(root, headerView);
        Context headerContext = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(headerContext, "context");
        // The header has a fixed height of 52 dp and spans the full width.
        int headerHeight = DimensionsKt.dip(headerContext, 52);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));
        // thin divider below the header row
        View divider = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        // The divider color is R.color.secondary at opacity 10, as computed by colorWithOpacity.
        int dividerColor = ViewHelpersKt.colorWithOpacity(divider, R.color.secondary, 10);
        Intrinsics.checkParameterIsNotNull(divider, "receiver$0");
        divider.setBackgroundColor(dividerColor);
        AnkoInternals.addView(root, divider);
        Context dividerContext = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(dividerContext, "context");
        int dividerHeight = DimensionsKt.dip(dividerContext, 1);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));
        // The frame's id must stay equal to the container id passed to FragNavController in
        // TimelineFragment.onCreate.
        View containerView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ((_FrameLayout) containerView).setId(R.id.container);
        // As the last child of the vertical column, the frame with MATCH_PARENT height takes the
        // space left below the header and the divider.
        AnkoInternals.addView(root, containerView);
        ((FrameLayout) containerView).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The finished view tree is added to the Anko context, and the root is returned.
        AnkoInternals.addView(ui, rootView);
        return (LinearLayout) rootView;
    }

    public final TabLayout getDaysTabLayout()
    {
        TabLayout tabLayout = daysTabLayout;
        if(tabLayout != null)
        {
            return tabLayout;
        } else
        {
            // Throws if read before createView() has built the layout.
            Intrinsics.throwUninitializedPropertyAccessException("daysTabLayout");
            throw null;
        }
    }

}
