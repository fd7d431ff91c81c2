/*
 * Builds the schedule screen's only view: a full-size, vertical EpoxyRecyclerView with padding
 * above and below and a fixed gap between items. The finished view is kept in list so the fragment
 * can attach its controller.
 */
package app.schedule;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.ui.layouts.BaseLayout;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ScheduleLayout extends BaseLayout
{
    /**
     * Assigned at the end of createView and null before it.
     */
    public EpoxyRecyclerView list;

    public ScheduleLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        // Anko returns the context unchanged when the theme argument is 0.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(context);
        epoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Vertical and not reversed, so items run top to bottom in the controller's order.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        Context topPaddingContext = epoxyRecyclerView.getContext();
        // dip converts density-independent pixels to pixels; for example, 24dp on a screen with
        // density 2.0 gives 48px above the first item.
        CustomViewPropertiesKt.setTopPadding(epoxyRecyclerView, DimensionsKt.dip(topPaddingContext, 24));
        Context bottomPaddingContext = epoxyRecyclerView.getContext();
        CustomViewPropertiesKt.setBottomPadding(epoxyRecyclerView, DimensionsKt.dip(bottomPaddingContext, 8));
        Context dividerContext = epoxyRecyclerView.getContext();
        // The application may supply a preconfigured decoration builder
        // Any other application type falls back to a default builder.
        // A provider that returns null also falls back to a new builder.
        RecyclerViewDivider.Builder decorationBuilder = RecyclerViewDivider.with(dividerContext);
        Context dividerSizeContext = epoxyRecyclerView.getContext();
        // The gap between neighbouring items is 8dp.
        decorationBuilder.size(DimensionsKt.dip(dividerSizeContext, 8));
        // These builder settings must come before build(), which builds the decoration that gets
        // added.
        decorationBuilder.asSpace();
        // asSpace makes each divider empty space of the set size. hideLastDivider leaves no gap
        // after the last item, so the space below it comes only from the 8dp bottom padding.
        decorationBuilder.hideLastDivider();
        epoxyRecyclerView.addItemDecoration(decorationBuilder.build());
        // The list is added to the Anko UI root and is also returned as the root view.
        AnkoInternals.addView(ui, epoxyRecyclerView);
        list = epoxyRecyclerView;
        return epoxyRecyclerView;
    }
}
