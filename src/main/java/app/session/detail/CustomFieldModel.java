/*
 * Epoxy-generated model for the custom field row. The customField setter stores the field that
 * CustomFieldBaseModel binds. equals, hashCode and toString cover that field on top of the base
 * model's state. The pre- and post-bind hooks check that the model was not changed after being
 * added to a controller or while it was being bound.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import cz.alrenex.a4e.model.CustomField;

import java.util.Objects;

public class CustomFieldModel extends CustomFieldBaseModel implements GeneratedModel<View>, CustomFieldModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View boundObject, int position) {
        // Fails with this message and the adapter position if the model's state differs from its
        // state when it was added.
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
    public CustomFieldModel id(CharSequence id) {
        // Returns this typed as CustomFieldModel, so id calls chain with the typed setter.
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
        if (!(o instanceof CustomFieldModel)) return false;
        if (!super.equals(o)) return false;
        CustomFieldModel that = (CustomFieldModel) o;
        Objects.requireNonNull(that);
        // Null-safe comparison: a null customField matches only another null customField.
        if (customField != null ? !customField.equals(that.customField) : that.customField != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the base hash, four constant zero terms and the field's hash, so models that
        // are equal by equals also hash alike.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (customField != null ? customField.hashCode() : 0);
        return result;
    }

    @Override
    public CustomFieldModelBuilder customField(CustomField customField) {
        // onMutation is called before the write, so a change after the model has been added goes through
        // that check.
        onMutation();
        this.customField = customField;
        return this;
    }

    @Override
    public String toString() {
        return "CustomFieldModel_{" +
                "customField=" + customField +
                "}" + super.toString();
    }

}
