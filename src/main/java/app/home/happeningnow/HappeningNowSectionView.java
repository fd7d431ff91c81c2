/*
 * Builds the happening-now section as a vertical Epoxy list that sizes to its content. It has 24
 * dp of padding above the first item, 36 dp below the last and an 8 dp gap between items. The
 * created list is kept in recyclerView so the owner can hand it models.
 */
package app.home.happeningnow;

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

public final class HappeningNowSectionView extends BaseLayout
{
    public EpoxyRecyclerView recyclerView;

    public HappeningNowSectionView(Context context)
    {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        EpoxyRecyclerView v = new EpoxyRecyclerView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        // The list grows to fit its items.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));

        CustomViewPropertiesKt.setTopPadding(v, DimensionsKt.dip(v.getContext(), 24));

        CustomViewPropertiesKt.setBottomPadding(v, DimensionsKt.dip(v.getContext(), 36));
        // Turned off so the list does not take part in nested scrolling with an outer scrolling
        // parent.
        v.setNestedScrollingEnabled(false);

        // the application context may supply its own divider builder
        Context dividerContext = v.getContext();
        RecyclerViewDivider.Builder dividerBuilder = RecyclerViewDivider.with(dividerContext);
        // Each gap is 8 dp of empty space, and none follows the last item, so only the 36 dp
        // bottom padding sets the space below the list.
        dividerBuilder.size(DimensionsKt.dip(v.getContext(), 8));
        dividerBuilder.asSpace();
        dividerBuilder.hideLastDivider();
        v.addItemDecoration(dividerBuilder.build());

        AnkoInternals.addView(ui, v);

        this.recyclerView = v;
        return v;
    }
}
