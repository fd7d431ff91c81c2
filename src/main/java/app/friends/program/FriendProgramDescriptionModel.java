/*
 * Epoxy list model for a description row whose state is a fullscreen flag and an edit-click
 * callback, both fields declared in FriendProgramModelBase. The pre- and post-bind hooks check
 * that this state has not changed since the model was added to a controller, so the equals and
 * hashCode here drive both that check and Epoxy's diffing of rows.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * List model for the friend program description row, carrying the fullscreen flag and the edit click callback.
 */
public class FriendProgramDescriptionModel extends FriendProgramModelBase implements GeneratedModel, FriendProgramDescriptionModelBuilder {
    /**
     * Every setter calls onMutation() before writing a field, so a model already added to a controller is
     * checked before it is mutated.
     */
    @Override
    public FriendProgramDescriptionModelBuilder onEditClick(Function0 onEditClick) {
        onMutation();
        this.onEditClick = onEditClick;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug validation, which
        // validateStateHasNotChangedSinceAdded later compares against.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object o) {
    }

    @Override
    public FriendProgramDescriptionModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FriendProgramDescriptionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FriendProgramModelBase other = (FriendProgramDescriptionModel) o;
        Objects.requireNonNull(other);
        // Only whether each callback is null is compared, not the callback itself, so two models
        // holding different non-null lambdas count as equal and a fresh lambda on every build does
        // not mark the row as changed.
        if ((onEditClick == null ? 1 : 0) != (other.onEditClick == null ? 1 : 0)) {
            return false;
        }
        return fullscreen == other.fullscreen;
    }

    @Override
    public void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the zero terms only multiply by 31 again, the callback adds 1 or 0 for
        // non-null or null, and fullscreen adds 1 when true.
        return (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (onEditClick != null ? 1 : 0)) * 31
                + (fullscreen ? 1 : 0);
    }

    @Override
    public FriendProgramDescriptionModelBuilder fullscreen(boolean fullscreen) {
        onMutation();
        this.fullscreen = fullscreen;
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("FriendProgramListDescriptionModel_{fullscreen=").append(fullscreen).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        // Called before binding, this catches a setter call made after addTo that onMutation did
        // not stop.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
