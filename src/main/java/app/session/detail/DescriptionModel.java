/*
 * Epoxy-generated model for the description row. The description setter stores the text that
 * DescriptionBaseModel binds. equals, hashCode and toString add that text to the base model's
 * state. The bind hooks fail with their message if the model was altered after being added to a
 * controller or during the bind.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import java.util.Objects;

public class DescriptionModel extends DescriptionBaseModel implements GeneratedModel<View>, DescriptionModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View boundObject, int position) {
        // Compares the current state against the state recorded when the model was added,
        // reporting this position on failure.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(View object) {}

    @Override
    public void handlePostBind(View view, int previouslyBoundModelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", previouslyBoundModelPosition);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller before addWithDebugValidation runs with that same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public DescriptionModel id(CharSequence id) {
        // Returns this typed as DescriptionModel, so id calls chain with the typed setter.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DescriptionModel)) return false;
        if (!super.equals(o)) return false;
        DescriptionModel that = (DescriptionModel) o;
        Objects.requireNonNull(that);
        // Null-safe string comparison: a null description matches only another null description.
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the base hash, four constant zero terms and the description's hash, consistent
        // with equals.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public DescriptionModelBuilder description(String description) {
        // onMutation is called before the write, so a change after the model has been added goes through
        // that check.
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        return "DescriptionModel_{" +
                "description=" + description +
                "}" + super.toString();
    }
}
