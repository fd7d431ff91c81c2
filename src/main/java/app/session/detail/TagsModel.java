/*
 * Epoxy model for the tags row, built on BaseTagsModel. It adds chained id and tags setters plus
 * the equality, hashing and bind-time checks Epoxy relies on. The tags list is the only field it
 * compares, so a row counts as changed only when its strings or their order differ.
 */
package app.session.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class TagsModel extends BaseTagsModel implements GeneratedModel {

    @Override
    public void addTo(EpoxyController controller) {
        // Adds itself to the controller before calling addWithDebugValidation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * This overload returns TagsModel instead of EpoxyModel, so a chain can go straight on to
     * tags.
     */
    public TagsModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Stores the list reference itself, so editing the list after addTo changes hashCode and fails
     * the bind-time check.
     */
    public TagsModel tags(List<String> tags) {
        onMutation();
        this.tags = tags;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object object) {
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TagsModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TagsModel that = (TagsModel) object;
        // List equality is by element and order, so the lists "a", "b" and "b", "a" make two
        // models unequal.
        return this.tags == null ? that.tags == null : this.tags.equals(that.tags);
    }

    @Override
    public void handlePostBind(Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Uses the list's own hash so it agrees with the equals test above.
        result = 31 * result + (tags == null ? 0 : tags.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TagsModel_{tags=" + tags
                + "}"
                + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }
}
