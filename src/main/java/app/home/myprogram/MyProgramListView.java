/*
 * Builds the my-program section as a horizontal Epoxy list whose height wraps its cards. It has 16
 * dp of side padding, 16 dp above the cards and 36 dp below them. Neighbouring cards get 8 dp of
 * empty space between them, with none after the last. The created list is stored in recyclerView
 * for the owner to fill.
 */
package app.home.myprogram;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.BaseLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class MyProgramListView extends BaseLayout
{
    public EpoxyRecyclerView recyclerView;

    public MyProgramListView(Context context)
    {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        EpoxyRecyclerView v = new EpoxyRecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal and not reversed, so cards run from the start edge in model order.
        v.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));

        CustomViewPropertiesKt.setHorizontalPadding(v, DimensionsKt.dip(v.getContext(), 16));

        CustomViewPropertiesKt.setTopPadding(v, DimensionsKt.dip(v.getContext(), 16));

        CustomViewPropertiesKt.setBottomPadding(v, DimensionsKt.dip(v.getContext(), 36));
        // Nested scrolling is off so the list does not join nested scrolling with an outer
        // scrolling parent; it still scrolls sideways by itself.
        v.setNestedScrollingEnabled(false);

        // the application context may supply its own divider builder
        Context dividerContext = v.getContext();
        RecyclerViewDivider.Builder dividerBuilder = RecyclerViewDivider.with(dividerContext);
        dividerBuilder.size(DimensionsKt.dip(v.getContext(), 8));
        dividerBuilder.asSpace();
        dividerBuilder.hideLastDivider();
        v.addItemDecoration(dividerBuilder.build());

        AnkoInternals.addView(ui, v);

        this.recyclerView = v;

        return v;
    }
}
