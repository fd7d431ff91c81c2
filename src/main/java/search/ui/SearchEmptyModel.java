/*
 * An Epoxy list model with no fields of its own: the int it is built with goes to the superclass,
 * and equality, hashing and text form all defer to the superclass. Adding it to a controller runs
 * debug validation, and the pre-bind and post-bind hooks check that the model was not changed
 * after it was added.
 */
package search.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SearchEmptyModel extends BaseEpoxyModel implements GeneratedModel {
    /**
     * The value is passed unchanged to the superclass constructor.
     */
    public SearchEmptyModel(int content) {
        super(content);
    }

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

    /**
     * Nothing to release.
     */
    @Override
    public void unbind(Object object) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchEmptyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Each step adds 0, so the result is the superclass hash times 31 to the fourth power. A
        // superclass hash of 1 gives 923521, and larger values wrap in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchEmptyModel_{}")
                .append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
