/*
 * Epoxy model for the group card that adds chained setters for the group and its click callback.
 * It also supplies the equality, hashing and validation hooks Epoxy calls. Each setter reports the
 * change through onMutation, and addTo registers the model and starts debug validation. The pre-
 * and post-bind hooks then check that the hash code still matches the one taken when the model was
 * added. equals and hashCode treat the click callback only by whether it is set.
 */
package app.session.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Group;
import kotlin.jvm.functions.Function1;

public class GroupCardModelBuilder extends GroupCardModel implements GeneratedModel, GroupCardModelApi {

    @Override
    public void addTo(EpoxyController controller) {
        // Registration has to come before addWithDebugValidation, which records the controller and
        // the current hash code that the bind hooks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        // Returns this so callers can keep chaining, though the declared return type is the base
        // EpoxyModel.
        return this;
    }

    // Attributes
    public GroupCardModelApi setGroup(Group group) {
        // Each setter calls onMutation before writing its field, and any new setter should keep that order.
        onMutation();
        this.group = group;
        return this;
    }

    /**
     * Epoxy's id(CharSequence) derives the model's id from the text, so equal strings give equal
     * ids.
     */
    public GroupCardModelApi withId(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    public GroupCardModelApi setOnGroupClick(Function1 onGroupClick) {
        onMutation();
        this.onGroupClick = onGroupClick;
        return this;
    }

    // Life cycle callbacks
    @Override
    public void unbind(Object object) {
    }

    @Override
    public void handlePostBind(Object object, int index) {
        // This message marks a change made during bind, while handlePreBind covers changes between adding and
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    // Epoxy model overrides
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GroupCardModelBuilder)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        } else {
            GroupCardModelBuilder that = (GroupCardModelBuilder)object;
            if ((this.group == null ? that.group == null : this.group.equals(that.group))) {
                // Only the presence of the callback is compared, so replacing one non-null lambda
                // with another leaves the two models equal, and Epoxy does not see that change
                // alone.
                if ((this.onGroupClick == null) != (that.onGroupClick == null)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only multiplies the running value by 31, so with super.hashCode() equal
        // to h the result after these four lines is h times 31^4, wrapping on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (group == null ? 0 : group.hashCode());
        // Mirrors equals: a set callback adds 1 and an unset one adds 0, so the bind-time checks
        // cannot notice one callback swapped for another.
        result = 31 * result + (onGroupClick == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The callback is left out of the printed text.
        return "GroupCardModel_{group=" + group
                + "}"
                + super.toString();
    }

}
