package app.friends.program.share;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Fields are meant to stay fixed once the model is added: the pre-bind and post-bind checks
 * compare state against the state at the time it was added.
 */
public class ShareUserHeaderModel extends ShareUserHeaderBaseModel implements GeneratedModel<View> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Added first, then handed to the debug validation that backs the later state checks.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public EpoxyModel<View> id(long j) {
        super.id(j);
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
        String str = this.imageUrl;
        String str2 = that.imageUrl;
        // Null-safe comparison; two null URLs count as equal.
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        String str3 = this.name;
        String str4 = that.name;
        if (str3 != null ? !str3.equals(str4) : str4 != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        int result = 0;
        int result2 = super.hashCode() * 31;
        String str = this.imageUrl;
        if (str != null) {
            result = str.hashCode();
        }
        // The four zero terms only shift by 31 each time. Example: super hash 1 with both strings
        // null gives 31^6 = 887503681; larger values wrap around as int.
        int result3 = (((((((result2 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31) + result) * 31);
        String str2 = this.name;
        return result3 + (str2 != null ? str2.hashCode() : 0);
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
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
