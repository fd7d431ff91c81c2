/*
 * Builds a horizontally scrolling EpoxyRecyclerView as the layout's only view. It has 16 dp of
 * padding at both ends and an 8 dp gap between neighbouring items, with no gap after the last
 * item. The view is kept in recyclerView so that models can fill it once createView has run.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.layouts.BaseLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class RecyclerLayout extends BaseLayout {

    /**
     * Null until createView runs.
     */
    public EpoxyRecyclerView recyclerView;

    public RecyclerLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView recycler = new EpoxyRecyclerView(context, null, 0);

        // The false argument keeps items in normal start-to-end order rather than reversed.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        Context ctx = recycler.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(recycler, DimensionsKt.dip(ctx, 16));
        ctx = recycler.getContext();

        // the application may supply a preconfigured divider builder
        // Falls back to a new builder when the application does not implement
        // RecyclerViewDivider.BuilderProvider or its provideDividerBuilder returns null.
        RecyclerViewDivider.Builder builder = RecyclerViewDivider.with(ctx);
        ctx = recycler.getContext();
        builder.size(DimensionsKt.dip(ctx, 8));
        // asSpace turns the divider into a blank gap rather than a drawn line, so the 8 dp size
        // acts as plain spacing between items.
        builder.asSpace();
        // Without this, the last item would also get 8 dp after it, on top of the 16 dp end
        // padding.
        builder.hideLastDivider();
        recycler.addItemDecoration(builder.build());
        AnkoInternals.addView(ui, recycler);
        recyclerView = recycler;
        return recycler;
    }
}
