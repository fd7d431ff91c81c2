package app.schedule;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import app.ui.layouts.BaseLayout;

public final class ScheduleLayout extends BaseLayout
{
    public EpoxyRecyclerView list;

    public ScheduleLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        // The recycler view is created from the context derived from the given ui.
        Context context = m.a.a.a.a.d(m.a.a.a.a.b(ui), 0);
        EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(context);
        // -1 is MATCH_PARENT in both directions.
        epoxyRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Orientation 1 is VERTICAL, and the list is not reversed.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext(), 1, false));
        Context context2 = epoxyRecyclerView.getContext();
        s.d.i0.a.N0(epoxyRecyclerView, s.d.i0.a.B(context2, 24));
        Context context3 = epoxyRecyclerView.getContext();
        s.d.i0.a.F0(epoxyRecyclerView, s.d.i0.a.B(context3, 8));
        Context context4 = epoxyRecyclerView.getContext();
        // The application may supply a preconfigured decoration builder
        // Any other application type falls back to a default builder.
        // A provider that returns null also falls back to a new builder.
        RecyclerViewDivider.Builder decorationBuilder = RecyclerViewDivider.with(context4);
        Context context5 = epoxyRecyclerView.getContext();
        decorationBuilder.size(s.d.i0.a.B(context5, 8));
        // These builder settings must come before a(), which builds the decoration that gets
        // added.
        decorationBuilder.asSpace();
        decorationBuilder.hideLastDivider();
        epoxyRecyclerView.addItemDecoration(decorationBuilder.build());
        // Added to ui only after it is fully configured, and kept in list for the fragment.
        m.a.a.a.a.a(ui, epoxyRecyclerView);
        list = epoxyRecyclerView;
        return epoxyRecyclerView;
    }
}
