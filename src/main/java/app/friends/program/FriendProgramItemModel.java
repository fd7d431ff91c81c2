/*
 * Epoxy model built on FriendProgramItem. Each setter records a mutation, stores a field and
 * returns itself for chaining, while equals and hashCode let the list diff decide when a row must
 * rebind. The pre-bind and post-bind hooks check that no setter ran after the model was added to a
 * controller or during binding. Click callbacks count towards equality only as present or absent,
 * so a new lambda instance on its own does not cause a rebind.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.jvm.functions.Function1;

public class FriendProgramItemModel extends FriendProgramItem implements GeneratedModel, FriendProgramItemModelBuilder {

    @Override
    public FriendProgramItemModelBuilder setOnItemClick(Function1 onItemClick) {
        // onMutation runs before the field changes so that Epoxy can check for changes to a model
        // that has already been added to a controller.
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model and records its state for the validation in the bind hooks below.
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
    public FriendProgramItemModelBuilder setTitle(CharSequence title) {
        // The title is used only as the model's id; no text field is set from it.
        id(title);
        return this;
    }

    @Override
    public FriendProgramItemModelBuilder setEditMode(boolean editMode) {
        onMutation();
        this.editMode = editMode;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // Example: two models with the same program and mode but different click lambdas are
        // equal, because only whether each callback is null is compared.
        return object == this || object instanceof FriendProgramItemModel && (
                super.equals(object)
                        && ((FriendProgramItemModel) object).editMode == editMode
                        && (userProgram == null ? ((FriendProgramItemModel) object).userProgram == null : userProgram.equals(((FriendProgramItemModel) object).userProgram))
                        && ((onItemClick == null) == (((FriendProgramItemModel) object).onItemClick == null))
                        && ((onItemLongClick == null) == (((FriendProgramItemModel) object).onItemLongClick == null))
        );
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four terms only multiply the running hash and add zero; the fields that affect the
        // result begin with editMode.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (editMode ? 1 : 0);
        result = 31 * result + (userProgram != null ? userProgram.hashCode() : 0);
        // The callbacks hash as 1 or 0, which matches equals comparing only whether each one is
        // set.
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onItemLongClick != null ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramItemModelBuilder setUserProgram(UserProgram userProgram) {
        onMutation();
        this.userProgram = userProgram;
        return this;
    }

    @Override
    public String toString() {
        // The program is printed through its own toString, and the callbacks are left out.
        return "FriendProgramItemModel_{"
                + "editMode="
                + editMode
                + ", userProgram="
                + userProgram
                + "}"
                + super.toString();
    }

    @Override
    public FriendProgramItemModelBuilder setOnItemLongClick(Function1 onItemLongClick) {
        onMutation();
        this.onItemLongClick = onItemLongClick;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, Object object, int position) {
        // Runs before binding and fails with this message if the model changed after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
