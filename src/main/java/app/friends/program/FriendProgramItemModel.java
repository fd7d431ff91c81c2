package app.friends.program;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.UserProgram;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for one program row; every setter calls onMutation() so changing a model after it is
 * added to a controller is caught.
 */
public class FriendProgramItemModel extends FriendProgramItem implements GeneratedModel, FriendProgramItemModelBuilder {

    @Override
    public FriendProgramItemModelBuilder setOnItemClick(Function1 k) {
        onMutation();
        this.onItemClick = k;
        return this;
    }

    @Override
    public void addTo(EpoxyController n1) {
        super.addTo(n1);
        addWithDebugValidation(n1);
    }

    @Override
    public EpoxyModel id(long l1) {
        super.id(l1);
        return this;
    }

    @Override
    public void unbind(Object object) {
        View view = (View) object;
    }

    @Override
    public FriendProgramItemModelBuilder setTitle(CharSequence k) {
        // The title is used only as the model id, not displayed.
        id(k);
        return this;
    }

    @Override
    public FriendProgramItemModelBuilder setEditMode(boolean z) {
        onMutation();
        this.editMode = z;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // Callbacks are compared only by being null or not, so replacing a click lambda with
        // another never counts as a change and does not rebind the row.
        return object == this || object instanceof FriendProgramItemModel && (
                super.equals(object)
                        && ((FriendProgramItemModel) object).editMode == editMode
                        && (userProgram == null ? ((FriendProgramItemModel) object).userProgram == null : userProgram.equals(((FriendProgramItemModel) object).userProgram))
                        && ((onItemClick == null) == (((FriendProgramItemModel) object).onItemClick == null))
                        && ((onItemLongClick == null) == (((FriendProgramItemModel) object).onItemLongClick == null))
        );
    }

    @Override
    public void handlePostBind(Object object, int i) {
        View view = (View) object;
        // Throws if the model's state changed while bind ran, which would desync Epoxy's diffing.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms are fixed; only editMode, userProgram and callback presence vary the
        // hash, matching equals.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (editMode ? 1 : 0);
        result = 31 * result + (userProgram != null ? userProgram.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? 1 : 0);
        result = 31 * result + (onItemLongClick != null ? 1 : 0);
        return result;
    }

    @Override
    public FriendProgramItemModelBuilder setUserProgram(UserProgram k) {
        onMutation();
        this.userProgram = k;
        return this;
    }

    @Override
    public String toString() {
        return "FriendProgramItemModel_{"
                + "editMode="
                + editMode
                + ", userProgram="
                + userProgram
                + "}"
                + super.toString();
    }

    @Override
    public FriendProgramItemModelBuilder setOnItemLongClick(Function1 l1) {
        onMutation();
        onItemLongClick = l1;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundModel, Object object, int position) {
        View view = (View) object;
        // Throws if the model was mutated between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
