/*
 * An Epoxy model for one searchable item, built on BaseSearchableModel. addTo registers the model
 * with the controller and then runs Epoxy's debug validation. handlePreBind and handlePostBind
 * fail if the model's state changed after it was added or during binding. equals and hashCode
 * compare the superclass state, the searchable, and only whether a click listener is present.
 */
package search.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SearchableModel extends BaseSearchableModel
        implements GeneratedModel {
    @Override
    public void addTo(EpoxyController controller) {
        // The model adds itself to the controller before addWithDebugValidation runs.
        super.addTo(controller);
        // Validation runs after super.addTo, once the model is already registered with the
        // controller.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this, typed as EpoxyModel, so calls can be chained.
        super.id(id);
        return this;
    }

    /**
     * Nothing is released when a view is unbound from this model.
     */
    @Override
    public void unbind(Object o) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchableModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchableModel that = (SearchableModel) o;
            if ((this.searchable != null) ? !this.searchable.equals(that.searchable) : that.searchable != null) {
                return false;
            } else {
                // Listeners count as equal when both are null or both are non-null. Replacing one
                // listener with another therefore does not make two models differ.
                return (this.onSearchableClick == null) == (that.onSearchableClick == null);
            }
        }
    }

    @Override
    public void handlePostBind(Object o, int position) {
        // Detects changes made to the model while the bind call was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each of these four steps multiplies by 31 and adds 0, so they scale the hash without
        // mixing in any state.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.searchable != null ? this.searchable.hashCode() : 0);
        // Contributes 1 or 0 for the listener, matching equals, which looks only at whether it is
        // null.
        result = 31 * result + ((onSearchableClick != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the searchable, followed by the superclass's own string.
        return new StringBuilder("SearchableModel_{searchable=")
                .append(searchable)
                .append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        // Detects changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
