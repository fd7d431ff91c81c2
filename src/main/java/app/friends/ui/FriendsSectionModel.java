/*
 * Epoxy model for a whole friends section, adding bind-time validation and value equality to the
 * friendPrograms and clickListener fields of FriendsSectionBaseModel. The pre- and post-bind hooks
 * check that the model has not changed since addTo recorded it, and equals and hashCode decide
 * whether Epoxy's diff rebinds the section.
 */
package app.friends.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FriendsSectionModel extends FriendsSectionBaseModel implements GeneratedModel<View> {

    @Override
    public void handlePostBind(View view, int offset) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", offset);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, View view, int offset) {
        // Both hooks compare the state with what addTo recorded and fail with their message if it
        // changed, before bind or during it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", offset);
    }

    @Override
    public void unbind(View view) {

    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after super.addTo so the recorded state is the one the model
        // was added with.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FriendsSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FriendsSectionModel that = (FriendsSectionModel) o;
        // friendPrograms is compared through its own equals method, with null matching only null.
        if (friendPrograms != null ? !friendPrograms.equals(that.friendPrograms) : that.friendPrograms != null) {
            return false;
        }
        // Only the listener's presence counts, so changing a non-null listener alone leaves two
        // sections equal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Hashes the same fields as equals, with the listener as 1 or 0.
        result = 31 * result + (friendPrograms != null ? friendPrograms.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("FriendsSectionModel_{")
                .append("friendPrograms=")
                .append(friendPrograms)
                .append("}")
                .append(super.toString())
                .toString();
    }

}
