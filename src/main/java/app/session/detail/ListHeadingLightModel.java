/*
 * Epoxy-generated model built on Heading2LightStyle. The title and titleRes setters store the
 * heading text, each calling onMutation first. equals, hashCode and toString take both fields into
 * account alongside the parent's state. The bind hooks check that the model was not changed
 * between being added and being bound, or during the bind itself.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import java.util.Objects;

public class ListHeadingLightModel extends Heading2LightStyle implements GeneratedModel<View>, ListHeadingLightModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View boundObject, int position) {
        // Fails with this message and the position if the state recorded when the model was added
        // no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Empty: nothing is reset when the view is unbound.
     */
    @Override
    public void unbind(View object) {}

    @Override
    public void handlePostBind(View view, int previouslyBoundModelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", previouslyBoundModelPosition);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller before addWithDebugValidation runs with that same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ListHeadingLightModelBuilder title(String title) {
        // onMutation is called before every field write, so a change after the model has been added goes
        // through that check.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ListHeadingLightModelBuilder titleRes(Integer titleRes) {
        // Same order as title: onMutation runs first, then the field is written.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public ListHeadingLightModel id(CharSequence id) {
        // Returns this typed as ListHeadingLightModel, so id calls chain with the typed setters.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListHeadingLightModel)) return false;
        if (!super.equals(o)) return false;
        ListHeadingLightModel that = (ListHeadingLightModel) o;
        Objects.requireNonNull(that);
        // Both fields must match, each compared null-safely. A model with title "A" and titleRes
        // null differs from one with title "A" and titleRes set.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes title then titleRes after the base hash and four zero terms, matching the fields
        // that equals compares.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titleRes != null ? titleRes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists both fields, then appends the parent's string.
        return "ListHeadingLightModel_{" +
                "title=" + title +
                ", titleRes=" + titleRes +
                "}" + super.toString();
    }
}
