/*
 * Epoxy model for one tag filter item that adds builder setters, equality and bind-time checks to
 * PerformerTagItem. Each setter calls onMutation before writing performerTag, clickListener or
 * showRemoveButton, and returns this for chaining. equals and hashCode cover those three fields on
 * top of the superclass result. The pre-bind and post-bind hooks call
 * validateStateHasNotChangedSinceAdded, so a model that changes after being added to a controller
 * is reported.
 */
package app.filter.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.util.ContextUtils;
import kotlin.jvm.functions.Function1;

public class TagFilterModel extends PerformerTagItem implements GeneratedModel, TagFilterModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller before addWithDebugValidation runs with it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object obj) {
    }

    @Override
    public TagFilterModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TagFilterModelBuilder performerTag(PerformerTag performerTag) {
        // onMutation() runs before each field write, so every builder setter goes through the same check
        // first.
        onMutation();
        this.performerTag = performerTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagFilterModel)) {
            return false;
        }
        // Superclass state must match before the three fields here are compared.
        if (!super.equals(obj)) {
            return false;
        }
        TagFilterModel tagFilterModel = (TagFilterModel) obj;
        PerformerTag performerTag = this.performerTag;
        if (performerTag == null ? tagFilterModel.performerTag != null : !performerTag.equals(tagFilterModel.performerTag)) {
            return false;
        }
        // The listener is compared with its own equals, so a listener class without an equals
        // override counts as different unless it is the same object.
        if (this.clickListener == null ? tagFilterModel.clickListener != null : !this.clickListener.equals(tagFilterModel.clickListener)) {
            return false;
        }
        if (showRemoveButton == tagFilterModel.showRemoveButton) {
            return true;
        }
        return false;
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        // Passes the message and position to validateStateHasNotChangedSinceAdded after binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals by hashing the same three fields. The four zero terms
        // only multiply by 31. For example, with both fields null and showRemoveButton true, the
        // tail adds 1 after the last multiply.
        return ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.performerTag != null ? this.performerTag.hashCode() : 0)) * 31 + (this.clickListener != null ? this.clickListener.hashCode() : 0)) * 31 + (showRemoveButton ? 1 : 0);
    }

    @Override
    public TagFilterModelBuilder showRemoveButton(boolean show) {
        onMutation();
        this.showRemoveButton = show;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = ContextUtils.newStringBuilder("TagFilterModel_{performerTag=");
        builder.append(this.performerTag);
        builder.append(", showRemoveButton=");
        builder.append(showRemoveButton);
        builder.append("}");
        // The superclass string follows the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Runs before binding, so a change made between addTo and bind is reported at that
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TagFilterModelBuilder clickListener(Function1 listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }
}
