/*
 * Builds the filter screen's view tree in code with Anko factories, in one pass of createView. A
 * vertical root gets, in order, a toolbar whose full-width frame holds reset, title and close;
 * then the tag list, laid out by a FlexboxLayoutManager and fed by the given controller; then an
 * elevated bottom bar with the apply button. The buttons and the list get their layout params only
 * after they are added to their parent. The three buttons are kept in fields for the fragment to
 * wire up. The toolbar and bottom bar are passed with the list's recycler view to liftsViews.
 */
package app.filter.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;

import cz.alrenex.a4e.screens.performers.tags.TagsFilterController;
import cz.skeleton.indielisboa.R;

import app.ui.Edge;
import app.ui.ViewStyles;
import app.ui.layouts.BaseLayout;
import app.ui.layouts.NewsListLayout;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.ToolbarLayout;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Map;

/**
 * Vertical layout: a toolbar with reset, title and close; a wrapping tag list that fills the
 * remaining height; and a bottom bar with the apply button. The button fields stay null until
 * createView runs.
 */
public final class FilterLayout extends BaseLayout {

    /**
     * Passed to NewsListLayout, which gets no other content source here.
     */
    public final TagsFilterController controller;
    /**
     * Read by the fragment in onViewCreated to attach the close handler.
     */
    public ImageView btnClose;
    /**
     * Read by the fragment to attach the reset handler.
     */
    public TextView btnReset;
    /**
     * Read by the fragment to attach the apply handler.
     */
    public TextView btnApply;


    public FilterLayout(Context context, TagsFilterController controller) {
        super(context);
        this.controller = controller;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // The root fills its parent in both directions and stacks its children top to bottom in
        // the order they are added below.
        View root = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout rootLayout = (_LinearLayout) root;
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        BaseLayout toolbarBase = ViewHelpersKt.createLayoutView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0), null, ToolbarLayout.class);
        toolbarBase.getRootView();

        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarBase;
        Toolbar toolbar = toolbarLayout.getToolbar();
        Function1<Context, _FrameLayout> frameFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View toolbarContent = frameFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
        _FrameLayout toolbarFrame = (_FrameLayout) toolbarContent;
        // The frame's parent is the Toolbar, so it needs Toolbar params. Its full width gives the
        // gravities of the three children the whole toolbar to place themselves in.
        toolbarFrame.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT));
        Function1<Context, TextView> textFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View resetView = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbarFrame), 0));
        TextView resetText = (TextView) resetView;
        Intrinsics.checkNotNullParameter(resetText, "$this$linkStyle");
        resetText.setTextSize(15.0F);
        resetText.setTypeface(ViewHelpersKt.medium(resetText));
        CustomViewPropertiesKt.setTextColorResource(resetText, R.color.secondary);

        // Vertical padding is 8dp on top and bottom, which enlarges the touch area without
        // changing the text size.
        CustomViewPropertiesKt.setVerticalPadding(resetText, DimensionsKt.dip(resetText.getContext(), 8));

        // Only the right padding is replaced; the left keeps whatever the text view already had.
        int endPadding = DimensionsKt.dip(resetText.getContext(), 8);
        resetText.setPadding(
                resetText.getPaddingLeft(),
                resetText.getPaddingTop(),
                endPadding,
                resetText.getPaddingBottom()
        );

        // The theme's selectable background gives the text button a pressed-state highlight.
        Drawable resetBackground = ViewHelpersKt.attrDrawable(resetText, R.attr.selectableItemBackground);
        resetText.setBackgroundDrawable(resetBackground);


        resetText.setText(R.string.general_reset);
        AnkoInternals.addView(toolbarFrame, resetView);
        TextView resetButton = (TextView) resetView;
        FrameLayout.LayoutParams resetParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With no horizontal gravity, reset sits at the start.
        resetParams.gravity = Gravity.CENTER_VERTICAL;
        resetButton.setLayoutParams(resetParams);
        // Stored only after its params are set, so the field always holds the fully configured
        // view.
        this.btnReset = resetButton;

        View titleView = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbarFrame), 0));
        TextView titleText = (TextView) titleView;
        ViewHelpersKt.applyTitleStyle(titleText);
        titleText.setText(R.string.general_filter);
        AnkoInternals.addView(toolbarFrame, titleView);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The title stays centred in the full-width frame whatever width the buttons have.
        titleParams.gravity = Gravity.CENTER;
        titleView.setLayoutParams(titleParams);

        View closeView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbarFrame), 0));
        ImageView closeImage = (ImageView) closeView;
        Intrinsics.checkNotNullParameter(closeImage, "$this$tintedDrawable");
        int tint = ViewHelpersKt.colorWithOpacity(closeImage, R.color.textSecondary, 60);
        // mutate() gives this ImageView its own drawable state, so the tint below does not
        // recolour other uses of ic_close.
        Drawable closeDrawable = ViewHelpersKt.getDrawable(closeImage, R.drawable.ic_close);
        if (closeDrawable != null) {
            closeDrawable.mutate();
        }

        if (closeDrawable != null) {
            closeDrawable.mutate();
            closeDrawable.setTint(tint);
        }

        closeImage.setImageDrawable(closeDrawable);

        // 8dp padding on every side enlarges the icon's touch area around the drawable.
        int closePadding = DimensionsKt.dip(closeImage.getContext(), 8);
        closeImage.setPadding(closePadding, closePadding, closePadding, closePadding);
        // The borderless variant lets the pressed ripple extend past the icon's bounds.
        Drawable closeBackground = ViewHelpersKt.attrDrawable(closeImage, R.attr.selectableItemBackgroundBorderless);

        closeImage.setBackgroundDrawable(closeBackground);
        AnkoInternals.addView(toolbarFrame, closeView);
        ImageView closeButton = (ImageView) closeView;
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // END keeps close on the trailing side in right-to-left layouts too.
        closeParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        // The 8dp end margin keeps the icon off the toolbar edge.
        closeParams.setMarginEnd(DimensionsKt.dip(toolbarFrame.getContext(), 8));
        closeButton.setLayoutParams(closeParams);
        this.btnClose = closeButton;
        // The frame is attached to the toolbar only after all three children are in it. The
        // toolbar layout's root then goes into the vertical root first, so it sits at the top.
        AnkoInternals.addView(toolbar, toolbarContent);
        AnkoInternals.addView(rootLayout, toolbarBase.getRootView());
        // Captured here so the same view can be keyed as the top edge view further down.
        View toolbarRoot = toolbarLayout.getRootView();
        Context listContext = rootLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(listContext, "context");
        TagsFilterController tagsController = this.controller;
        // Flexbox wraps the chips onto new rows instead of one line or a fixed grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(rootLayout.getContext());
        NewsListLayout listLayout = new NewsListLayout(listContext, manager, tagsController, null, null, null, null, 120);
        listLayout.getRootView();
        AnkoInternals.addView(rootLayout, listLayout.getRootView());
        // Height 0 with weight 1 makes the list take whatever height the toolbar and bottom bar
        // leave in the vertical root.
        listLayout.getRootView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));

        EpoxyRecyclerView recyclerView = listLayout.getRecyclerView();
        // With the chips' own margins, this puts the first row 4 + 8 = 12dp below the list's top
        // edge.
        int verticalPadding = DimensionsKt.dip(rootLayout.getContext(), 4);
        CustomViewPropertiesKt.setVerticalPadding(recyclerView, verticalPadding);
        EpoxyRecyclerView sameRecyclerView = listLayout.getRecyclerView();
        // With the chips' 4dp side margins, the first chip in a row sits 12 + 4 = 16dp from the
        // screen edge.
        int horizontalPadding = DimensionsKt.dip(rootLayout.getContext(), 12);
        CustomViewPropertiesKt.setHorizontalPadding(sameRecyclerView, horizontalPadding);
        View bottomView = frameFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
        _FrameLayout bottomFrame = (_FrameLayout) bottomView;
        CustomViewPropertiesKt.setBackgroundColorResource(bottomFrame, R.color.background);
        // An 8dp elevation makes the bottom bar cast a shadow over the list above it.
        float elevation = (float) DimensionsKt.dip(bottomFrame.getContext(), 8);
        bottomFrame.setElevation(elevation);

        // 36dp above and below the button gives the bar its height, since the bar's own height
        // follows its content.
        int bottomPadding = DimensionsKt.dip(bottomFrame.getContext(), 36);
        CustomViewPropertiesKt.setVerticalPadding(bottomFrame, bottomPadding);
        View applyView = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottomFrame), 0));
        TextView applyText = (TextView) applyView;
        ViewStyles.applySecondaryButtonStyle(applyText);

        // 36dp on each side widens the button beyond the width of its text.
        int applyPadding = DimensionsKt.dip(applyText.getContext(), 36);
        CustomViewPropertiesKt.setHorizontalPadding(applyText, applyPadding);
        applyText.setText(R.string.tags_apply_filters);
        AnkoInternals.addView(bottomFrame, applyView);
        TextView applyButton = (TextView) applyView;
        FrameLayout.LayoutParams applyParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centred both ways inside the padded bottom frame.
        applyParams.gravity = Gravity.CENTER;
        applyButton.setLayoutParams(applyParams);

        // Stored for the fragment, which attaches the apply handler to it.
        this.btnApply = applyButton;
        // Added last, so the bar sits below the list in the vertical root.
        AnkoInternals.addView(rootLayout, bottomView);
        FrameLayout bottomLayout = (FrameLayout) bottomView;
        // The toolbar is paired with TOP and the bottom bar with BOTTOM, so liftsViews receives
        // each edge view with the side of the list it borders.
        Map edgeViews = MapsKt.mapOf(new Pair[]{new Pair<>(toolbarRoot, Edge.TOP), new Pair<>(bottomLayout, Edge.BOTTOM)});
        ViewHelpersKt.liftsViews(listLayout.getRecyclerView(), edgeViews, DimensionsKt.dip(listContext, 4), DimensionsKt.dip(listContext, 8), LiftCallback.TOP, LiftCallback.BOTTOM);
        // The root is added to the Anko context and returned as this layout's root view.
        AnkoInternals.addView(ui, root);
        return root;
    }
}
