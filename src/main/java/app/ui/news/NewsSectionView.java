/*
 * Builds the news section's view tree in code: a frame that holds a hidden empty-state message and
 * a vertical list, both exposed as public fields. createView sizes and styles each child and adds
 * it to the frame, then adds the frame to the given AnkoContext and returns it. The fields are
 * null until createView runs.
 */
package app.ui.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class NewsSectionView extends BaseLayout {
    public NewsSectionView(Context context) {
        super(context);
    }

    public EpoxyRecyclerView newsList;
    public TextView emptyText;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        _FrameLayout frame = (_FrameLayout) $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        // The frame fills the width and grows with its content, so the section's height follows
        // the list rather than a fixed size.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Children such as the list cannot take focus away from the enclosing screen.
        frame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        TextView view = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ViewHelpersKt.applyBodyStyle(view);
        // The message starts hidden; because both children sit in the same frame, they overlap
        // near its top when both are visible.
        ViewHelpersKt.setVisible(view, false);
        view.setText(R.string.news_empty);
        AnkoInternals.addView(frame, view);
        ViewGroup.MarginLayoutParams emptyParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context frameContext = frame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(frameContext, "context");
        // One 16 dp value is used for all four margins of the message, for example 32 px each on a
        // density-2.0 screen.
        int margin = DimensionsKt.dip(frameContext, 16);
        emptyParams.leftMargin = margin;
        emptyParams.rightMargin = margin;
        emptyParams.topMargin = margin;
        emptyParams.bottomMargin = margin;
        view.setLayoutParams(emptyParams);
        emptyText = view;

        // Created directly rather than through a factory, so it must be added to the frame by hand.
        EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        Context topPaddingContext = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(topPaddingContext, "context");
        // The list has 8 dp of padding above the first item and 36 dp below the last, leaving room
        // around its content.
        CustomViewPropertiesKt.setTopPadding(recyclerView, DimensionsKt.dip(topPaddingContext, 8));
        Context bottomPaddingContext = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(bottomPaddingContext, "context");
        CustomViewPropertiesKt.setBottomPadding(recyclerView, DimensionsKt.dip(bottomPaddingContext, 36));
        // Nested scrolling is off, so this list does not run nested scrolls together with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        Context dividerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerContext, "context");
        Intrinsics.checkParameterIsNotNull(dividerContext, "context");
        // The decoration built here puts a 36 dp gap between items; asSpace and hideLastDivider
        // below make the gap empty space and drop it after the final item.
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(dividerContext);
        Context dividerSizeContext = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(dividerSizeContext, "context");
        builder.size(DimensionsKt.dip(dividerSizeContext, 36));
        // These builder settings must be applied before builder.build() builds the decoration
        // passed to the list.
        builder.asSpace();
        builder.hideLastDivider();
        recyclerView.addItemDecoration(builder.build());
        AnkoInternals.addView(frame, recyclerView);
        FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context marginContext = frame.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
        // The list sits 16 dp below the frame's top, the same as the message's top margin.
        listParams.topMargin = DimensionsKt.dip(marginContext, 16);
        recyclerView.setLayoutParams(listParams);
        newsList = recyclerView;

        AnkoInternals.addView(ui, frame);
        return frame;
    }
}
