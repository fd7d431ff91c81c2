package app.session.detail;

import android.view.View;

import java.util.Objects;

/**
 * Model for a list heading with a builder setter for title only; titleRes stays at whatever
 * HeadingModel holds.
 */
public class ListHeadingModel extends HeadingModel implements f.b.a.y_2<View>, ListHeadingModelBuilder {

    @Override
    public void z(f.b.a.x_2 holder, View boundObject, int position) {
        V("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void U(View object) {}

    @Override
    public void f(View view, int previouslyBoundModelPosition) {
        V("The model was changed during the bind call.", previouslyBoundModelPosition);
    }

    @Override
    public void E(f.b.a.n controller) {
        // The model is registered with the controller before F runs with that same controller.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public ListHeadingModelBuilder title(String title) {
        // R is called before the write, so a change after the model has been added goes through
        // that check.
        R();
        this.title = title;
        return this;
    }

    @Override
    public ListHeadingModelBuilder id(CharSequence id) {
        O(id);
        return this;
    }

    @Override
    public f.b.a.s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ListHeadingModel)) return false;
        if (!super.equals(o)) return false;
        ListHeadingModel that = (ListHeadingModel) o;
        Objects.requireNonNull(that);
        // titleRes takes part in equality even though this builder has no setter for it.
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) return false;
        if (this.titleRes != null ? !this.titleRes.equals(that.titleRes) : that.titleRes != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four fixed zero terms come before the field hashes, as in the other models.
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
        return "ListHeadingModel_{" +
                "title=" + this.title +
                ", titleRes=" + this.titleRes +
                "}" + super.toString();
    }

}
