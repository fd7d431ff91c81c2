/*
 * Anko-built layout for the plan screen: a single Epoxy recycler view that fills its parent, with
 * the background colour and a linear layout manager. The view is exposed through recyclerImages so
 * PlanFragment can attach its controller.
 */
package app.plan;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.layouts.BaseLayout;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class PlanLayout extends BaseLayout {

    /**
     * Stays null until createView runs.
     */
    public EpoxyRecyclerView recyclerImages;

    public PlanLayout(Context ctx) {
        super(ctx);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        EpoxyRecyclerView view = new EpoxyRecyclerView(context, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CustomViewPropertiesKt.setBackgroundColorResource(view, cz.skeleton.indielisboa.R.color.background);
        // LinearLayoutManager defaults to vertical orientation, which gives a single scrolling
        // column of images.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        AnkoInternals.addView(ui, view);
        // The field is stored before returning so callers can reach the recycler once the view is
        // built.
        this.recyclerImages = view;
        return view;
    }
}
