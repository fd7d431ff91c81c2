/*
 * Epoxy model for one venue row, holding a venue and a click listener that are set through chained
 * builder setters. The bind hooks check that the model's state has not changed since it was added
 * to a controller. equals and hashCode define that state, comparing the venue by value and the
 * listener by presence only.
 */
package app.venues.ui;

import cz.alrenex.a4e.model.Venue;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy-style model for a venue row; setters call onMutation() before assigning, so a model can't be
 * changed after it is added.
 */
public class VenueModel extends VenueModelBase implements GeneratedModel, VenueModelBuilder {

    @Override
    public void unbind(Object object) {
    }

    /**
     * This overload returns EpoxyModel rather than VenueModel, so chaining a venue setter after
     * id(long) needs a cast.
     */
    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VenueModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int otherModelPosition) {
        // Compares against the state recorded at addTo, so anything hashCode covers must stay
        // fixed from then until binding ends.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", otherModelPosition);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void addTo(EpoxyController controller)
    {
        // The controller registers the model first, and addWithDebugValidation(controller) runs after that.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public VenueModelBuilder clickListener(Function1 listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Override
    public VenueModelBuilder venue(Venue venue) {
        onMutation();
        this.venue = venue;
        return this;
    }

    @Override
    public String toString() {
        return "VenueModel_{" +
                "venue=" + venue +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VenueModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VenueModel that = (VenueModel) o;
        // Two null venues count as equal; otherwise Venue.equals decides.
        if ((venue != null) ? !venue.equals(that.venue) : that.venue != null) {
            return false;
        }
        // Each flag is true when its listener is null, so two models with different non-null
        // listeners still compare equal.
        boolean thisHasListener = clickListener == null;
        boolean thatHasListener = that.clickListener == null;
        if (thisHasListener != thatHasListener) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only scale the parent hash by 31^4. For example, a parent hash of 1
        // with no venue and a listener set gives 923521, then 28629151, then 28629151*31+1 =
        // 887503682.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (venue != null ? venue.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
