/*
 * Epoxy model for a settings spinner row, written as a generated model. It adds debug checks that
 * the model does not change after it is added or during binding. Its equality, hash and text come
 * from the spinner adapter, the selected position and whether a listener is set.
 */
package app.settings;

import android.view.View;
import android.widget.SpinnerAdapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsSpinnerModel extends BaseSpinnerModel implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for debug validation, so a field change after adding is caught by
        // the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel<View> id(long value) {
        super.id(value);
        return this;
    }

    /**
     * Left empty, so nothing is released when the view is unbound.
     */
    @Override
    public void unbind(View view) {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SettingsSpinnerModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        BaseSpinnerModel that = (SettingsSpinnerModel) other;
        that.getClass();
        SpinnerAdapter dataAdapter = this.dataAdapter;
        if (dataAdapter != null ? !dataAdapter.equals(that.dataAdapter) : that.dataAdapter != null) {
            return false;
        }
        // Listeners count only by whether one is set, so swapping one listener for another does
        // not make two models differ.
        if ((itemSelectedListener == null) != (that.itemSelectedListener == null)) {
            return false;
        }


        if (selectedPos != null ? !selectedPos.equals(that.selectedPos) : that.selectedPos != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(View view, int position) {
        validateStateNotChanged("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // The zero terms keep the multiplier chain. For example, with super hash h, no adapter, a
        // listener and no selection, the result is h*31^7+31.
        int result = super.hashCode() * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31;
        result = result + (dataAdapter != null ? dataAdapter.hashCode() : 0);

        result = result * 31 + (itemSelectedListener != null ? 1 : 0);
        result = result * 31 + (selectedPos != null ? selectedPos.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingsSpinnerModel_{dataAdapter=" + dataAdapter + ", selectedPos=" +
                selectedPos + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Runs before binding; its message names the span between adding and binding, and the
        // post-bind check covers changes made during the bind.
        validateStateNotChanged("The model was changed between being added to the controller and being bound.", position);
    }

    private void validateStateNotChanged(String descriptionOfChange, int position) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }

}
