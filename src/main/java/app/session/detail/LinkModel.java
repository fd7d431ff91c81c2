/*
 * Epoxy model for a link row, with chainable setters that call onMutation before changing a field.
 * Equality and hash use the base model's state, the link, and only whether subtitle is null. The
 * pre-bind and post-bind hooks run Epoxy's check that the model state is unchanged since it was
 * added to the controller.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Link;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LinkModel extends BaseLinkModel implements GeneratedModel {
    public LinkModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public LinkModel link(Link link) {
        // onMutation runs before the write so Epoxy can reject a change to a model that was
        // already added to a controller.
        onMutation();
        this.link = link;
        return this;
    }

    public LinkModel onLinkClick(Function1<? super Link, Unit> onLinkClick) {
        onMutation();
        this.onLinkClick = onLinkClick;
        return this;
    }

    /**
     * Overridden only to return this, so an id set by number chains like the CharSequence
     * overload.
     */
    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LinkModel linkModel = (LinkModel) o;
        // Cannot fail here, because the instanceof check above has already ruled out null.
        Objects.requireNonNull(linkModel);
        Link link = this.link;
        if (link == null ? linkModel.link != null : !link.equals(linkModel.link)) {
            return false;
        }
        // Subtitle is compared by nullness only. Two models with subtitles "A" and "B" are equal,
        // so a change of subtitle text alone does not mark the model as changed.
        return (this.subtitle == null) == (linkModel.subtitle == null);
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply by 31 and add nothing. Subtitle adds 1 when set and 0
        // when null, which matches equals.
        int hashCode = super.hashCode() * 31;
        Link link = this.link;
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (link != null ? link.hashCode() : 0)) * 31
                + (subtitle != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("LinkModel_{link=");
        s.append(this.link);
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the added state that handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Nothing to release, so unbinding does nothing.
     */
    @Override
    public void unbind(Object obj) {
    }
}
