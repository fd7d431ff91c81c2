package app.ui.news;

import android.view.View;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

/**
 * Equality and hashing use only news and whether onNewsClick is set, so swapping one click handler
 * for another does not count as a model change.
 */
public class NewsSectionModel extends NewsSectionBaseModel implements y_2 {
    @Override
    public void E(n controller) {
        // The model must be registered with the controller before F runs.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void U(Object object) {
        View view = (View) object;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewsSectionModel that = (NewsSectionModel) o;
        if (news != null ? !news.equals(that.news) : that.news != null) {
            return false;
        }
        // Only the presence of the click callback is compared, because lambdas rarely compare
        // equal.
        return (onNewsClick == null) == (that.onNewsClick == null);
    }

    @Override
    public void f(Object object, int position) {
        View view = (View) object;
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // The added zero terms keep the same 31-multiplier chain as equals; the callback adds only
        // 1 or 0.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (news != null ? news.hashCode() : 0)) * 31
                + (onNewsClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("NewsSectionModel_{news=").append(news).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(x_2 holder, Object object, int position) {
        View view = (View) object;
        V("The model was changed between being added to the controller and being bound.", position);
    }
}
