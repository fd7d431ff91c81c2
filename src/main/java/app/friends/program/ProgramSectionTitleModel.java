/*
 * Epoxy list model for a section title row whose only compared state is the title string declared
 * in ProgramSectionTitleModelBase. The bind hooks check that this state has not changed since the
 * model was added to a controller, using the equals and hashCode defined here.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

/**
 * List model for a program section title row.
 */
public class ProgramSectionTitleModel extends ProgramSectionTitleModelBase implements GeneratedModel {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object o) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProgramSectionTitleModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProgramSectionTitleModelBase other = (ProgramSectionTitleModel) o;
        Objects.requireNonNull(other);
        String title = this.title;
        String otherTitle = other.title;
        // Null-safe comparison: two null titles are equal, a null and a non-null title are not,
        // and otherwise String.equals decides.
        if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the base hash by 31 again, so the title's hash, or 0
        // for a null title, is the one field-specific part.
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String title = this.title;
        return hash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProgramSectionTitleModel_{title=").append(title).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        // Called before binding, this catches a title changed after the controller already holds
        // the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
