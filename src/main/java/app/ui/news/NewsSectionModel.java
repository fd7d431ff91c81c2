/*
 * Epoxy model for the news section that adds debug validation and value equality on top of
 * NewsSectionBaseModel. addTo registers the model and then checks it, while handlePreBind and
 * handlePostBind report a model changed after being added or during binding. Equality rests on the
 * news value and on whether a click handler exists.
 */
package app.ui.news;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NewsSectionModel extends NewsSectionBaseModel implements GeneratedModel {
    @Override
    public void addTo(EpoxyController controller) {
        // The model must be registered with the controller before addWithDebugValidation runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(View view) {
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
        // Handlers compare only by presence, so replacing one non-null onNewsClick with another
        // leaves the models equal.
        return (onNewsClick == null) == (that.onNewsClick == null);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        // Matches equals: the hash of news (or 0), then 1 if a handler is set; the zero terms add
        // nothing but further multiplications by 31.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (news != null ? news.hashCode() : 0)) * 31
                + (onNewsClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("NewsSectionModel_{news=").append(news).append("}").append(super.toString()).toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
