/*
 * Epoxy model for a session row, built on BaseSessionModel, adding registration, equality, hashing
 * and bind-time checks. equals and hashCode weigh the session data, four display flags and three
 * callbacks. A row is therefore seen as changed when any of these differs, and each callback
 * counts only by whether it is set. The pre- and post-bind hooks compare the current hash code
 * with the one taken at addTo, so a field changed after adding is caught when validation is on.
 */
package app.session.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SessionModel extends BaseSessionModel implements GeneratedModel {

    @Override
    public void addTo(EpoxyController controller) {
        // Registers with the controller first, then calls addWithDebugValidation with the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        // The declared return type is EpoxyModel, so a caller chaining after id(long) loses the
        // SessionModel type.
        return this;
    }

    @Override
    public void unbind(View object) {
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SessionModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SessionModel that = (SessionModel) object;
        // sessionData is compared with its own equals, and a null on both sides counts as equal.
        if (this.sessionData == null ? that.sessionData != null : !this.sessionData.equals(that.sessionData)) {
            return false;
        }
        if (this.showFullDate != that.showFullDate) {
            return false;
        }
        if (this.showVenue != that.showVenue) {
            return false;
        }
        if (this.progressEnabled != that.progressEnabled) {
            return false;
        }
        if (this.showLikeButton != that.showLikeButton) {
            return false;
        }
        // The callbacks compare only by presence, so replacing onClick with a different non-null
        // lambda keeps the models equal.
        if ((this.onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((this.onLongClick == null) != (that.onLongClick == null)) {
            return false;
        }
        return (this.onLikeClick == null) == (that.onLikeClick == null);
    }

    @Override
    public void handlePostBind(Object object, int index) {
        // This message marks a change made during bind, while handlePreBind covers changes made between adding
        // and binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With super.hashCode() equal to h, these four zero terms leave h times 31^4, wrapping on
        // overflow, before the fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (sessionData == null ? 0 : sessionData.hashCode());
        // Each flag adds 1 when true and 0 when false, so flipping any one of them changes the
        // hash and trips the bind-time check.
        result = 31 * result + (showFullDate ? 1 : 0);
        result = 31 * result + (showVenue ? 1 : 0);
        result = 31 * result + (progressEnabled ? 1 : 0);
        result = 31 * result + (showLikeButton ? 1 : 0);
        // A callback adds 1 when set, mirroring equals, so a callback swapped for another non-null
        // one is invisible to the validation hooks.
        result = 31 * result + (onClick == null ? 0 : 1);
        result = 31 * result + (onLongClick == null ? 0 : 1);
        result = 31 * result + (onLikeClick == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data and the four flags; the three callbacks are left out.
        return "SessionModel_{sessionData=" + sessionData
                + ", showFullDate=" + showFullDate
                + ", showVenue=" + showVenue
                + ", progressEnabled=" + progressEnabled
                + ", showLikeButton=" + showLikeButton
                + "}"
                + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int index) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
    }
}
