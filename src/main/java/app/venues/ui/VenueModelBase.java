/*
 * Base of the venue row model: createLayout builds a VenueItemView, and bindLayout casts the
 * layout back to it, shows the venue name and makes the label clickable.
 */
package app.venues.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

/**
 * One venue row: the venue's name; a click hands the venue to clickListener.
 */
public abstract class VenueModelBase extends ViewBindingModel {
    /**
     * Both fields must be set before binding.
     */
    public Venue venue;
    public Function1 clickListener;

    @Override
    public void bindLayout(BaseLayout layout) {
        // This cast relies on createLayout having returned a VenueItemView.
        VenueItemView item = (VenueItemView) layout;
        item.label.setText(venue.getName());
        item.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the label is clicked, not when it is bound, so the
                // latest venue and listener are used.
                clickListener.invoke(venue);
            }
        });
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new VenueItemView(context);
    }
}
