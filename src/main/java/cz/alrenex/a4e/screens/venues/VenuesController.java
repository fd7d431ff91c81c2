/*
 * Keeps the last venue list given to setVenues and rebuilds from it one VenueModel per venue,
 * keyed by the venue's id. The list starts empty, so nothing shows before the first call to
 * setVenues.
 */
package cz.alrenex.a4e.screens.venues;

import app.venues.ui.VenueModel;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Venue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One row per venue, in the order given; a click hands the venue to onVenueClick.
 */
public final class VenuesController extends EpoxyController {

    private final Function1<Venue, Unit> onVenueClick;
    private List<? extends Venue> venues = new ArrayList<>();

    public VenuesController(Function1<? super Venue, Unit> onVenueClick) {
        this.onVenueClick = (Function1<Venue, Unit>) onVenueClick;
    }

    @Override
    protected void buildModels() {
        for (Venue venue : venues) {
            VenueModel model = new VenueModel();
            model.id(venue.getId());
            model.venue(venue);
            model.clickListener(onVenueClick);
            add(model);
        }
    }

    public final void setVenues(List<? extends Venue> venues) {
        // buildModels loops over this list, so it must not be null.
        this.venues = venues;
        requestModelBuild();
    }
}
