/*
 * Epoxy model for a blank Space of a chosen height. It adds a chained height setter plus the
 * equality, hashing and validation hooks Epoxy uses. Its only own state is spaceHeight, which
 * equals and hashCode both use. Two spacers with the same height and base state therefore count as
 * the same model.
 */
package app.session.detail;

import android.widget.Space;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceModelBuilder extends BaseSpaceModel implements GeneratedModel, SpaceModelApi {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // Attributes
    @Override
    public SpaceModelApi height(int spaceHeight) {
        // onMutation runs before the field write, as in the other builders.
        onMutation();
        // The value is stored unchanged, and no range check is made here.
        this.spaceHeight = spaceHeight;
        return this;
    }

    // Life cycle callbacks
    @Override
    public void unbind(Space object) {
    }

    @Override
    public void handlePostBind(Object object, int index) {
        // This message marks a change made during bind, while handlePreBind covers changes between adding and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SpaceModelApi withId(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    // Epoxy model overrides
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SpaceModelBuilder)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        } else {
            SpaceModelBuilder that = (SpaceModelBuilder)object;
            // Once the base state matches, the height alone decides equality.
            return spaceHeight == that.spaceHeight;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The height is added as is, so with super.hashCode() equal to h and a height of 16 the
        // result is h times 31^5 plus 16, wrapping on overflow.
        result = 31 * result + spaceHeight;
        return result;
    }

    @Override
    public String toString() {
        return "SpaceModel_{spaceHeight=" + spaceHeight
                + "}"
                + super.toString();
    }

}
