/*
 * A chained set-up for a session card row. It takes the session, switches that show or hide the
 * full date, venue and time, and click callbacks for the card and its parts. Each setter returns
 * this interface so calls can chain, and addTo places the finished row in an EpoxyController.
 */
package app.session.detail;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.functions.Function1;

public interface SessionCardModelBuilder {
    SessionCardModelBuilder id(CharSequence id);

    SessionCardModelBuilder sessionData(SessionData sessionData);

    SessionCardModelBuilder showFullDate(boolean showFullDate);

    SessionCardModelBuilder showVenue(boolean showVenue);

    SessionCardModelBuilder showTime(boolean showTime);

    SessionCardModelBuilder onCardClick(Function1 onCardClick);

    SessionCardModelBuilder onSessionClick(Function1 onSessionClick);

    SessionCardModelBuilder onLikeSessionClick(Function1 onLikeSessionClick);

    SessionCardModelBuilder onVenueClick(Function1 onVenueClick);

    SessionCardModelBuilder onShareClick(Function1 onShareClick);

    void addTo(EpoxyController controller);
}
