/*
 * Epoxy model for a performer card that adds registration checks and value equality on top of
 * PerformerBaseModel. addTo, handlePreBind and handlePostBind call Epoxy's validation helpers, so
 * a model changed after being added, or changed during binding, is reported with the given
 * message. equals and hashCode decide when Epoxy treats the model as changed.
 */
package app.performers.screen;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PerformerModel extends PerformerBaseModel implements GeneratedModel {
    @Override
    public void addTo(EpoxyController controller) {
        // The model must be registered with the controller before addWithDebugValidation runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerformerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PerformerModel that = (PerformerModel) o;
        if (performer != null ? !performer.equals(that.performer) : that.performer != null) {
            return false;
        }
        // The click handler counts only by presence: two models with different non-null handlers
        // still compare equal, so a new handler alone is not seen as a change.
        return (onPerformerClick == null) == (that.onPerformerClick == null);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Kept in step with equals: the performer's hash (or 0), then 1 or 0 for a handler; the
        // four zero terms only multiply the running value by 31 again.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (performer != null ? performer.hashCode() : 0)) * 31
                + (onPerformerClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PerformerModel_{performer=").append(performer).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
