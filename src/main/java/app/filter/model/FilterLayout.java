package app.filter.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import t.w.c.j;

import java.util.Map;

/**
 * Vertical layout: a toolbar with reset, title and close; a wrapping tag list that fills the
 * remaining height; and a bottom bar with the apply button. The button fields stay null until a()
 * runs.
 */
public final class FilterLayout extends BaseLayout {

    public final TagsFilterController controller;
    public ImageView btnClose;
    public TextView btnReset;
    public TextView btnApply;


    public FilterLayout(Context context, TagsFilterController controller) {
        super(context);
        this.controller = controller;
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        View root = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout rootLayout = (_LinearLayout) root;
        // -1 is MATCH_PARENT in both directions.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));


        BaseLayout toolbarBase = ViewHelpersKt.createLayoutView(m.a.a.a.a.d(m.a.a.a.a.b(rootLayout), 0), null, ToolbarLayout.class);
        toolbarBase.getRootView();

        ToolbarLayout toolbarLayout = (ToolbarLayout) toolbarBase;
        Toolbar toolbar = toolbarLayout.getToolbar();
        Function1<Context, _FrameLayout> frameFactory = m.a.a.d.a_4;
        View toolbarContent = frameFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbar), 0));
        _FrameLayout toolbarFrame = (_FrameLayout) toolbarContent;
        // The frame spans the toolbar's full width, so reset at the start, the title in the centre
        // and close at the end can share it.
        toolbarFrame.setLayoutParams(new Toolbar.LayoutParams(-1, -2));
        Function1<Context, TextView> textFactory = m.a.a.c.i_3;
        View resetView = textFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbarFrame), 0));
        TextView resetText = (TextView) resetView;
        j.e(resetText, "$this$linkStyle");
        resetText.setTextSize(15.0F);
        resetText.setTypeface(ViewHelpersKt.medium(resetText));
        s.d.i0.a.L0(resetText, R.color.secondary);

        s.d.i0.a.O0(resetText, s.d.i0.a.B(resetText.getContext(), 8));

        int endPadding = s.d.i0.a.B(resetText.getContext(), 8);
        resetText.setPadding(
                resetText.getPaddingLeft(),
                resetText.getPaddingTop(),
                endPadding,
                resetText.getPaddingBottom()
        );

        Drawable resetBackground = ViewHelpersKt.attrDrawable(resetText, R.attr.selectableItemBackground);
        resetText.setBackgroundDrawable(resetBackground);


        resetText.setText(R.string.general_reset);
        m.a.a.a.a.a(toolbarFrame, resetView);
        TextView resetButton = (TextView) resetView;
        FrameLayout.LayoutParams resetParams = new FrameLayout.LayoutParams(-2, -2);
        // 16 is Gravity.CENTER_VERTICAL. With no horizontal gravity, reset sits at the start.
        resetParams.gravity = 16;
        resetButton.setLayoutParams(resetParams);
        this.btnReset = resetButton;

        View titleView = textFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbarFrame), 0));
        TextView titleText = (TextView) titleView;
        ViewHelpersKt.applyTitleStyle(titleText);
        titleText.setText(R.string.general_filter);
        m.a.a.a.a.a(toolbarFrame, titleView);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER. The title stays centred in the full-width frame whatever width the
        // buttons have.
        titleParams.gravity = 17;
        titleView.setLayoutParams(titleParams);

        View closeView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(toolbarFrame), 0));
        ImageView closeImage = (ImageView) closeView;
        j.e(closeImage, "$this$tintedDrawable");
        int tint = ViewHelpersKt.colorWithOpacity(closeImage, R.color.textSecondary, 60);
        Drawable closeDrawable = ViewHelpersKt.getDrawable(closeImage, R.drawable.ic_close);
        if (closeDrawable != null) {
            closeDrawable.mutate();
        }

        // mutate() before setTint keeps the tint off other users of the same drawable resource.
        if (closeDrawable != null) {
            closeDrawable.mutate();
            closeDrawable.setTint(tint);
        }

        closeImage.setImageDrawable(closeDrawable);

        int closePadding = s.d.i0.a.B(closeImage.getContext(), 8);
        closeImage.setPadding(closePadding, closePadding, closePadding, closePadding);
        Drawable closeBackground = ViewHelpersKt.attrDrawable(closeImage, R.attr.selectableItemBackgroundBorderless);

        closeImage.setBackgroundDrawable(closeBackground);
        m.a.a.a.a.a(toolbarFrame, closeView);
        ImageView closeButton = (ImageView) closeView;
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(-2, -2);
        // 8388629 is Gravity.END | CENTER_VERTICAL, so close stays on the trailing side in
        // right-to-left layouts too.
        closeParams.gravity = 8388629;

        closeParams.setMarginEnd(s.d.i0.a.B(toolbarFrame.getContext(), 8));
        closeButton.setLayoutParams(closeParams);
        this.btnClose = closeButton;
        // The frame goes into the toolbar only after its three children are attached.
        m.a.a.a.a.a(toolbar, toolbarContent);
        m.a.a.a.a.a(rootLayout, toolbarBase.getRootView());
        View toolbarRoot = toolbarLayout.getRootView();
        Context listContext = rootLayout.getContext();
        j.d(listContext, "context");
        TagsFilterController tagsController = this.controller;
        FlexboxLayoutManager manager = new FlexboxLayoutManager(rootLayout.getContext());
        // A FlexboxLayoutManager makes the tag chips wrap into rows instead of forming a single
        // column.
        NewsListLayout listLayout = new NewsListLayout(listContext, manager, tagsController, null, null, null, null, 120);
        listLayout.getRootView();
        m.a.a.a.a.a(rootLayout, listLayout.getRootView());
        // Height 0 with weight 1 lets the list take whatever the toolbar and bottom bar leave.
        // This relies on the root being a LinearLayout.
        listLayout.getRootView().setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));

        EpoxyRecyclerView recyclerView = listLayout.getRecyclerView();
        int horizontalPadding = s.d.i0.a.B(rootLayout.getContext(), 4);
        s.d.i0.a.O0(recyclerView, horizontalPadding);
        EpoxyRecyclerView sameRecyclerView = listLayout.getRecyclerView();
        int verticalPadding = s.d.i0.a.B(rootLayout.getContext(), 12);
        s.d.i0.a.G0(sameRecyclerView, verticalPadding);
        View bottomView = frameFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(rootLayout), 0));
        _FrameLayout bottomFrame = (_FrameLayout) bottomView;
        s.d.i0.a.D0(bottomFrame, R.color.background);
        float elevation = (float) s.d.i0.a.B(bottomFrame.getContext(), 8);
        // The elevation lifts the apply bar above the list content that scrolls beneath it.
        bottomFrame.setElevation(elevation);

        int bottomPadding = s.d.i0.a.B(bottomFrame.getContext(), 36);
        s.d.i0.a.O0(bottomFrame, bottomPadding);
        View applyView = textFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(bottomFrame), 0));
        TextView applyText = (TextView) applyView;
        ViewStyles.applySecondaryButtonStyle(applyText);

        int applyPadding = s.d.i0.a.B(applyText.getContext(), 36);
        s.d.i0.a.G0(applyText, applyPadding);
        applyText.setText(R.string.tags_apply_filters);
        m.a.a.a.a.a(bottomFrame, applyView);
        TextView applyButton = (TextView) applyView;
        FrameLayout.LayoutParams applyParams = new FrameLayout.LayoutParams(-2, -2);
        applyParams.gravity = 17;
        applyButton.setLayoutParams(applyParams);

        this.btnApply = applyButton;
        m.a.a.a.a.a(rootLayout, bottomView);
        FrameLayout bottomLayout = (FrameLayout) bottomView;
        // The toolbar root is keyed to the top edge and the bottom bar to the bottom edge. Both
        // are passed with the recycler view, so both must already be built.
        Map edgeViews = t.s.f_2.v(new Pair[]{new Pair<>(toolbarRoot, Edge.TOP), new Pair<>(bottomLayout, Edge.BOTTOM)});
        ViewHelpersKt.liftsViews(listLayout.getRecyclerView(), edgeViews, s.d.i0.a.B(listContext, 4), s.d.i0.a.B(listContext, 8), LiftCallback.TOP, LiftCallback.BOTTOM);
        m.a.a.a.a.a(ui, root);
        // The cast requires the root created above to be a LinearLayout.
        return (LinearLayout) root;
    }
}
