package app.friends.program;

import android.view.View;

import f.b.a.x_2;
import f.b.a.y_2;

import java.util.Objects;

/**
 * List model for a program section title row.
 */
public class ProgramSectionTitleModel extends ProgramSectionTitleModelBase implements y_2 {
    @Override
    public void E(f.b.a.n controller) {
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public f.b.a.s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void U(Object o) {
        View view = (View) o;
    }

    /**
     * Two title rows are equal when the base state and the titles match, with two null titles
     * counting as equal.
     */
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
        if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public void f(Object o, int position) {
        View view = (View) o;
        V("The model was changed during the bind call.", position);
    }

    /**
     * Consistent with equals: a null title contributes 0 and any other title its string hash.
     */
    @Override
    public int hashCode() {
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String title = this.title;
        return hash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return f.c.b.a.a.s("ProgramSectionTitleModel_{title=").append(title).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(x_2 holder, Object o, int position) {
        View view = (View) o;
        V("The model was changed between being added to the controller and being bound.", position);
    }
}
