/*
 * Epoxy model for one friend row, adding chainable setters, change validation and value equality
 * on top of the four fields held by FriendItemModelBase. Each setter calls onMutation before
 * writing, and the pre- and post-bind hooks check that the model's state still matches what was
 * recorded when addTo put it into the controller. equals and hashCode decide whether Epoxy's diff
 * treats two models as the same content and so whether a row is rebound.
 */
package app.friends.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FriendItemModel extends FriendItemModelBase implements GeneratedModel<View>, FriendItemModelBuilder {

    @Override
    public void handlePostBind(View view, int offset) {
        // Runs after bind and fails with this message if the state no longer matches what addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", offset);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, View view, int offset) {
        // The same check before bind, catching changes made between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", offset);
    }

    @Override
    public void unbind(View view) {

    }

    /**
     * Each setter returns this so that calls can be chained through FriendItemModelBuilder.
     */
    public FriendItemModelBuilder avatarImgUrl(String avatarImgUrl) {
        // onMutation runs before the write so Epoxy can reject changes to a model already added to
        // a controller; every setter below keeps this order.
        onMutation();
        this.avatarImgUrl = avatarImgUrl;
        return this;
    }

    /**
     * Returns this class rather than the base type so an id call can begin a setter chain.
     */
    public FriendItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public FriendItemModelBuilder name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public FriendItemModelBuilder clickListener(Function1<? super String, Unit> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public FriendItemModelBuilder programId(String programId) {
        onMutation();
        this.programId = programId;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model first, then addWithDebugValidation records its state for the
        // bind-time checks above.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FriendItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FriendItemModel that = (FriendItemModel) o;
        if (programId != null ? !programId.equals(that.programId) : that.programId != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (avatarImgUrl != null ? !avatarImgUrl.equals(that.avatarImgUrl) : that.avatarImgUrl != null) {
            return false;
        }
        // The listener counts only by presence: two models that differ only in which non-null
        // listener they hold are equal, so swapping the listener alone does not make the diff
        // rebind the row.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Hashes the same fields as equals, with the listener as 1 or 0, so models equal under
        // equals get the same hash.
        result = 31 * result + (programId != null ? programId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (avatarImgUrl != null ? avatarImgUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("FriendModel_{")
                .append("programId=")
                .append(programId)
                .append(", ")
                .append("name=")
                .append(name)
                .append(", ")
                .append("avatarImgUrl=")
                .append(avatarImgUrl)
                .append("}")
                .append(super.toString())
                .toString();
    }
}
