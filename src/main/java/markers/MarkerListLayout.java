package markers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;

import t.w.c.j;

public final class MarkerListLayout extends BaseLayout {
    public EpoxyRecyclerView recyclerView;

    public MarkerListLayout(Context context) {
        super(context);
        j.e(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        Context context = m.a.a.a.a.d(m.a.a.a.a.b(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context, null, 0);
        // Fills its parent in both directions (-1 is MATCH_PARENT).
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Context viewContext = view.getContext();
        j.b(viewContext, "context");
        s.d.i0.a.O0(view, s.d.i0.a.B(viewContext, 8));
        m.a.a.a.a.a(ui, view);
        // Stored so the recycler view can be reached after createView returns.
        this.recyclerView = view;
        return view;
    }
}
