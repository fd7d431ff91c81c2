/*
 * Epoxy-generated model built on HeadingModel, so binding follows HeadingModel's rule that
 * titleRes wins over title. The title and titleRes setters call onMutation before writing. equals,
 * hashCode and toString take both fields into account with the parent's state. The pre- and
 * post-bind hooks check that the model was not changed after it was added or while it was being
 * bound.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import java.util.Objects;

public class ListHeadingModel extends HeadingModel implements GeneratedModel<View>, ListHeadingModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View boundObject, int position) {
        // Fails with this message and the position if the state recorded when the model was added
        // no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Empty: the title view keeps its text after unbind.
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
    public ListHeadingModelBuilder title(String title) {
        // onMutation is called before the write, so a change after the model has been added goes through
        // that check.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public ListHeadingModelBuilder titleRes(Integer titleRes) {
        // Same order as title: onMutation runs first, then the field is written.
        onMutation();
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public ListHeadingModel id(CharSequence id) {
        // Returns this typed as ListHeadingModel, so id calls chain with the typed setters.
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
        if (!(o instanceof ListHeadingModel)) return false;
        if (!super.equals(o)) return false;
        ListHeadingModel that = (ListHeadingModel) o;
        Objects.requireNonNull(that);
        // title is compared even though titleRes wins at bind, so two models with the same
        // titleRes but different titles are unequal.
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) return false;
        if (this.titleRes != null ? !this.titleRes.equals(that.titleRes) : that.titleRes != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes title then titleRes after the base hash and four zero terms, consistent with
        // equals.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.titleRes != null ? this.titleRes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists both fields, then appends the parent's string.
        return "ListHeadingModel_{" +
                "title=" + this.title +
                ", titleRes=" + this.titleRes +
                "}" + super.toString();
    }

}
