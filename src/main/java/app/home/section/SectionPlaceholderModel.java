/*
 * Epoxy model for the section placeholder block, built on SectionPlaceholderModelBase. Debug
 * checks fail if the model's state changes between being added to a controller and the end of its
 * bind. equals and hashCode compare iconRes, textRes, buttonTextRes and whether a click callback
 * is set, and Epoxy's diffing uses them to decide whether the block must be rebound.
 */
package app.home.section;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class SectionPlaceholderModel extends SectionPlaceholderModelBase implements GeneratedModel {
    public SectionPlaceholderModel() {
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
     * The model is added to the controller before addWithDebugValidation is called with it.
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
        // Runs before binding and catches changes made after the model was added but before it is
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SectionPlaceholderModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SectionPlaceholderModelBase that = (SectionPlaceholderModelBase)o;
            Objects.requireNonNull(that);
            if (this.iconRes != null) {
                if (!this.iconRes.equals(that.iconRes)) {
                    return false;
                }
            } else if (that.iconRes != null) {
                return false;
            }

            if (this.textRes != null) {
                if (!this.textRes.equals(that.textRes)) {
                    return false;
                }
            } else if (that.textRes != null) {
                return false;
            }

            if (this.buttonTextRes != null) {
                if (!this.buttonTextRes.equals(that.buttonTextRes)) {
                    return false;
                }
            } else if (that.buttonTextRes != null) {
                return false;
            }

            // The callback counts only as set or unset. Two models that differ only in their
            // lambdas are therefore equal, and a new lambda alone triggers no rebind.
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
        result = 31 * result + (this.iconRes != null ? this.iconRes.hashCode() : 0);
        result = 31 * result + (this.textRes != null ? this.textRes.hashCode() : 0);
        result = 31 * result + (this.buttonTextRes != null ? this.buttonTextRes.hashCode() : 0);
        // Mirrors equals by adding 1 for a set callback and 0 otherwise. With all three resources
        // null and a callback set, this is the only step that adds to the result.
        result = 31 * result + (this.onButtonClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SectionPlaceholderModel_{iconRes=").append(this.iconRes).append(", textRes=").append(this.textRes).append(", buttonTextRes=").append(this.buttonTextRes).append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
