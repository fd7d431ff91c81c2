/*
 * Epoxy model for the user header that adds the GeneratedModel hooks on top of
 * ShareUserHeaderBaseModel. equals and hashCode combine the superclass state with imageUrl and
 * name, which Epoxy's diffing relies on to tell changed headers from unchanged ones. handlePreBind
 * and handlePostBind check that the model was not altered after it was added to a controller, so
 * its fields must be set before addTo.
 */
package app.friends.program.share;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ShareUserHeaderModel extends ShareUserHeaderBaseModel implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers the model with debug validation, which records its state so the pre-bind and
        // post-bind checks can detect later changes.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public EpoxyModel<View> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object view) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareUserHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShareUserHeaderModel that = (ShareUserHeaderModel) o;
        String imageUrl = this.imageUrl;
        String otherImageUrl = that.imageUrl;
        // Null-safe comparison: two null imageUrls count as equal, while a null and a non-null do
        // not.
        if (imageUrl != null ? !imageUrl.equals(otherImageUrl) : otherImageUrl != null) {
            return false;
        }
        String name = this.name;
        String otherName = that.name;
        if (name != null ? !name.equals(otherName) : otherName != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int imageUrlHash = 0;
        int result = super.hashCode() * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        // The result is super.hashCode() times 31^6, plus imageUrl's hash times 31, and then
        // name's hash is added. With both strings null, the hash is just super.hashCode() * 31^6,
        // wrapping on int overflow.
        int hash = (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31) + imageUrlHash) * 31);
        String name = this.name;
        return hash + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("SharingUserHeaderModel_{imageUrl=");
        s.append(this.imageUrl);
        s.append(", name=");
        s.append(this.name);
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Changing imageUrl or name between addTo and binding makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
