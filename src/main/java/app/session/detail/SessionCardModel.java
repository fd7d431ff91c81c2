/*
 * Epoxy-generated model for a session card built on SessionCardBaseModel. Its chained setters
 * store the session data, display flags and click callbacks into the base class's fields, each
 * running onMutation before the write. equals and hashCode compare the data and flags by value but
 * the card, venue and share callbacks only by whether they are set. The bind hooks check that this
 * state did not change after the model was added or during binding.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import android.view.View;

import cz.alrenex.a4e.model.SessionData;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public class SessionCardModel extends SessionCardBaseModel implements GeneratedModel<View>, SessionCardModelBuilder {

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View boundObject, int position) {
        // Fails with this message and the position if the state recorded when the model was added
        // no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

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
    public SessionCardModelBuilder sessionData(SessionData sessionData) {
        // Every setter calls onMutation before writing, so a change after the model has been added goes
        // through that check.
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    @Override
    public SessionCardModelBuilder showFullDate(boolean showFullDate) {
        onMutation();
        this.showFullDate = showFullDate;
        return this;
    }

    @Override
    public SessionCardModelBuilder showVenue(boolean showVenue) {
        onMutation();
        this.showVenue = showVenue;
        return this;
    }

    @Override
    public SessionCardModelBuilder onCardClick(Function1 onCardClick) {
        onMutation();
        this.onCardClick = onCardClick;
        return this;
    }

    @Override
    public SessionCardModelBuilder onVenueClick(Function1 onVenueClick) {
        onMutation();
        this.onVenueClick = onVenueClick;
        return this;
    }

    @Override
    public SessionCardModelBuilder onShareClick(Function1 onShareClick) {
        onMutation();
        this.onShareClick = onShareClick;
        return this;
    }

    @Override
    public SessionCardModelBuilder showTime(boolean showTime) {
        onMutation();
        // The write goes through the base class's setShowTime instead of a direct field
        // assignment.
        setShowTime(showTime);
        return this;
    }

    /**
     * A click on the card opens the session: the same callback as onCardClick.
     */
    @Override
    public SessionCardModelBuilder onSessionClick(Function1 onSessionClick) {
        // Because this writes onCardClick, whichever of onSessionClick and onCardClick is called
        // last decides the card's callback.
        return onCardClick(onSessionClick);
    }

    @Override
    public SessionCardModelBuilder onLikeSessionClick(Function1 onLikeSessionClick) {
        onMutation();
        // Stored in onLikeClick, which equals and hashCode do not read, so two cards that differ
        // only in this callback compare equal.
        this.onLikeClick = onLikeSessionClick;
        return this;
    }

    @Override
    public SessionCardModel id(CharSequence id) {
        // Returns this typed as SessionCardModel, so id calls chain with the typed setters.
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
        if (!(o instanceof SessionCardModel)) return false;
        if (!super.equals(o)) return false;
        SessionCardModel that = (SessionCardModel) o;
        Objects.requireNonNull(that);
        // A null sessionData matches only another null sessionData; otherwise the comparison uses
        // SessionData.equals.
        if (this.sessionData != null ? !this.sessionData.equals(that.sessionData) : that.sessionData != null)
            return false;
        if (this.showFullDate != that.showFullDate) return false;
        if (this.showVenue != that.showVenue) return false;
        // progressEnabled and showLikeButton have no setter in this class but still take part in
        // equality and hashing.
        if (this.progressEnabled != that.progressEnabled) return false;
        if (this.showLikeButton != that.showLikeButton) return false;
        // Click listeners are compared only by whether they are set.
        if ((this.onCardClick == null) != (that.onCardClick == null)) return false;
        if ((this.onVenueClick == null) != (that.onVenueClick == null)) return false;
        if ((this.onShareClick == null) != (that.onShareClick == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.sessionData != null ? this.sessionData.hashCode() : 0);
        result = 31 * result + (this.showFullDate ? 1 : 0);
        result = 31 * result + (this.showVenue ? 1 : 0);
        result = 31 * result + (this.progressEnabled ? 1 : 0);
        result = 31 * result + (this.showLikeButton ? 1 : 0);
        // Each listener term adds 1 when set and 0 when null, matching equals, so two different
        // non-null lambdas give the same hash.
        result = 31 * result + (this.onCardClick != null ? 1 : 0);
        result = 31 * result + (this.onVenueClick != null ? 1 : 0);
        result = 31 * result + (this.onShareClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the session data and flags but none of the callbacks, then appends the parent's
        // string.
        return "SessionCardModel_{" +
                "sessionData=" + this.sessionData +
                ", showFullDate=" + this.showFullDate +
                ", showVenue=" + this.showVenue +
                ", progressEnabled=" + this.progressEnabled +
                ", showLikeButton=" + this.showLikeButton +
                "}" + super.toString();
    }

}
