/*
 * Epoxy model for the section title row, built on HomeSectionTitleModelBase. Debug checks fail if
 * the model's state changes between being added to a controller and the end of its bind. equals
 * and hashCode compare titleRes, buttonTextRes and whether a click callback is set, and Epoxy's
 * diffing uses them to decide whether a row must be rebound.
 */
package app.home.section;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class HomeSectionTitleModel extends HomeSectionTitleModelBase implements GeneratedModel {
    public HomeSectionTitleModel() {
    }

    @Override
	public void unbind(Object viewHolder) {
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this so that id can be chained while the model is built.
        super.id(id);
        return this;
    }

    /**
     * The model is added to the controller before addWithDebugValidation runs with it.
     */
    @Override
    public void addTo(EpoxyController controllerToStageTo) {
        super.addTo(controllerToStageTo);
        addWithDebugValidation(controllerToStageTo);
    }

    @Override
	public void handlePostBind(Object viewHolder, int position) {
        // Runs after binding and catches changes made to the model while bindLayout ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
	public void handlePreBind(EpoxyViewHolder previouslyBoundModel, Object viewHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HomeSectionTitleModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HomeSectionTitleModelBase that = (HomeSectionTitleModelBase)o;
            Objects.requireNonNull(that);
            if (this.titleRes != null) {
                if (!this.titleRes.equals(that.titleRes)) {
                    return false;
                }
            } else if (that.titleRes != null) {
                return false;
            }

            if (this.buttonTextRes != null) {
                if (!this.buttonTextRes.equals(that.buttonTextRes)) {
                    return false;
                }
            } else if (that.buttonTextRes != null) {
                return false;
            }

            // The callback counts only as set or unset. Two models with equal resources but
            // different lambdas are therefore equal, and swapping the lambda alone does not count
            // as a change.
            if ((this.onButtonClick == null) != (that.onButtonClick == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (this.titleRes != null ? this.titleRes.hashCode() : 0);
        result = 31 * result + (this.buttonTextRes != null ? this.buttonTextRes.hashCode() : 0);
        // Mirrors equals by adding 1 for a set callback and 0 otherwise. For example, with both
        // resources null, this is the only step that adds to the result.
        result = 31 * result + (this.onButtonClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The callback is left out of the text.
        StringBuilder sb = new StringBuilder("HomeSectionTitleModel_{titleRes=").append(this.titleRes).append(", buttonTextRes=").append(this.buttonTextRes).append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
