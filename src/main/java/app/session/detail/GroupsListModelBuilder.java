/*
 * Epoxy model for a list of groups, built on BaseGroupsListModel. It adds chained setters for the
 * groups and the group-click callback, plus the equality, hashing and bind-time checks Epoxy
 * relies on. addTo registers the model and starts debug validation, and each setter reports its
 * change through onMutation. The pre- and post-bind hooks confirm that the hash code still matches
 * the one taken at addTo.
 */
package app.session.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class GroupsListModelBuilder extends BaseGroupsListModel implements GeneratedModel, GroupsListModelApi {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after registration and takes the controller and the current hash code as the
        // baseline for handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // Attributes
    @Override
    public GroupsListModelApi setGroups(List groups) {
        // onMutation runs before each field write, as in the other builders.
        onMutation();
        // The list reference is stored as given. Editing its contents after the model is added
        // changes hashCode, which the bind-time check then reports.
        this.groups = groups;
        return this;
    }

    @Override
    public GroupsListModelApi setOnGroupClick(Function1 onGroupClick) {
        onMutation();
        this.onGroupClick = onGroupClick;
        return this;
    }

    // Life cycle callbacks
    @Override
    public void unbind(View object) {
    }

    @Override
    public void handlePostBind(Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public GroupsListModelApi withId(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    // Epoxy model overrides
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GroupsListModelBuilder)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        } else {
            GroupsListModelBuilder that = (GroupsListModelBuilder)object;
            // List equality goes element by element in order, so the same groups in a different
            // order make the models unequal.
            if ((this.groups == null ? that.groups == null : this.groups.equals(that.groups))) {
                // The callback counts only by whether it is set, not by which function it is.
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
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // groups.hashCode depends on the list's contents and order, matching the equals test
        // above.
        result = 31 * result + (groups == null ? 0 : groups.hashCode());
        result = 31 * result + (onGroupClick == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints the groups list but not the callback.
        return "GroupsListModel_{groups=" + groups
                + "}"
                + super.toString();
    }

}
