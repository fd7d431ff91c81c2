package search.ui;

import android.view.View;

import app.epoxy.pool.n;
import app.epoxy.pool.s_2;
import app.epoxy.pool.x_2;
import app.epoxy.pool.y_2;

public class SearchableModel extends BaseSearchableModel
        implements y_2 {
    @Override
    public void E(n controller) {
        // The model adds itself to the controller before F runs.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public s_2 N(long id) {
        // Returns this, typed as s_2, so calls can be chained.
        super.N(id);
        return this;
    }

    @Override
    public void U(Object o) {
        View view = (View) o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchableModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchableModel that = (SearchableModel) o;
            if ((this.searchable != null) ? !this.searchable.equals(that.searchable) : that.searchable != null) {
                return false;
            } else {
                // Holders are compared only by whether they are null, not by identity. hashCode
                // mirrors this with 1 or 0, so equal models hash alike.
                return (this.holder == null) == (that.holder == null);
            }
        }
    }

    @Override
    public void f(Object o, int position) {
        View view = (View) o;
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These constant zero terms only scale the result and do not affect which models hash
        // equal.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null searchable contributes 0, which matches equals treating two null searchables as
        // equal.
        result = 31 * result + (this.searchable != null ? this.searchable.hashCode() : 0);
        result = 31 * result + ((holder != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return f.c.b.a.a.s("SearchableModel_{searchable=")
                .append(searchable)
                .append("}")
                .append(super.toString()).toString();
    }

    @Override
    public void z(x_2 holder, Object o, int position) {
        View view = (View) o;
        V("The model was changed between being added to the controller and being bound.", position);
    }
}
