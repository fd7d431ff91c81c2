/*
 * Chained setters for a venue row's id, click callback and venue; each returns the builder.
 */
package app.venues.ui;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

/**
 * Builder setters of VenueModel.
 */
public interface VenueModelBuilder {
    VenueModelBuilder id(CharSequence id);

    VenueModelBuilder clickListener(Function1 clickListener);

    VenueModelBuilder venue(Venue venue);
}
