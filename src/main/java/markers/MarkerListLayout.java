/*
 * Builds a full-size Epoxy recycler view with 8dp vertical padding as the list's only view. It is
 * kept in the public recyclerView field, which is assigned only once createView has run.
 */
package markers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MarkerListLayout extends BaseLayout {
    public EpoxyRecyclerView recyclerView;

    public MarkerListLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Context viewContext = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
        // With RecyclerView's default clip-to-padding, this leaves an 8dp gap above the first item
        // and below the last.
        CustomViewPropertiesKt.setVerticalPadding(view, DimensionsKt.dip(viewContext, 8));
        AnkoInternals.addView(ui, view);
        // Assigned only after the view has been added to the Anko context; the field is null
        // before createView runs.
        this.recyclerView = view;
        return view;
    }
}
