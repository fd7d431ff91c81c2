/*
 * An Epoxy model for one marker row, implementing GeneratedModel over MarkerItemModel. It adds
 * fluent setters, plus equality over the marker and over whether a click listener is set. Each
 * setter calls onMutation before it writes. The pre-bind and post-bind hooks check that the model
 * has not changed since it was added to a controller. So a model must be fully configured before
 * addTo and left untouched while it is bound.
 */
package markeritem;

import cz.alrenex.a4e.model.MarkerData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

public class MapMarkerModel extends MarkerItemModel implements GeneratedModel, MapMarkerModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // Adds itself to the controller first, then calls addWithDebugValidation with the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Empty, so nothing is released when the row's view is unbound.
     */
    @Override
    public void unbind(Object view) {
    }

    @Override
    public MapMarkerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapMarkerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MapMarkerModel that = (MapMarkerModel) o;

        if (marker != null ? !marker.equals(that.marker) : that.marker != null) {
            return false;
        }
        // Listeners are compared only by whether one is set. Swapping one listener for another
        // therefore does not make the models unequal, and Epoxy's diff does not treat it as a
        // change.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term still multiplies by 31, but the hash depends only on the parent hash, the
        // marker and whether a listener is present.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (marker != null ? marker.hashCode() : 0);
        // Matches equals: listener presence counts as 1 and absence as 0.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the marker is printed here, followed by the parent's text; the listener is omitted.
        return "MapMarkerModel_{"
                + "marker=" + marker
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object view, int position) {
        // The message names the phase in which the change was detected, and the position
        // identifies which item changed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public MapMarkerModelBuilder marker(MarkerData marker) {
        // Every setter calls onMutation() before changing its field.
        onMutation();
        this.marker = marker;
        return this;
    }

    @Override
    public MapMarkerModelBuilder clickListener(Function1 clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

}
