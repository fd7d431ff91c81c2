/*
 * Fills an Epoxy controller with one session card for each entry in the section model's sessions
 * list, in sorted order, and hands the model's two click callbacks to every card. A null list adds
 * nothing.
 */
package app.home.happeningnow;

import app.session.detail.SessionCardModel;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.SessionData;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;


public final class HappeningNowSessionsBuilder extends Lambda<Unit> implements Function1<EpoxyController, Unit>
{
    public final HappeningNowSectionModelBase model;

    public HappeningNowSessionsBuilder(HappeningNowSectionModelBase model)
    {
        // Arity 1, because invoke takes the controller as its single argument.
        super(1);
        this.model = model;
    }

    @Override public Unit invoke(EpoxyController epoxyController)
    {
        List<? extends SessionData> sessions = model.sessions;
        if (sessions != null) {

            // sessions are added in the order given by the two sort keys
            List<SessionData> sessionList = CollectionsKt.sortedWith(sessions, ComparisonsKt.compareBy(SessionSortKeys.PRIMARY, SessionSortKeys.SECONDARY));

            Iterator it = sessionList.iterator();
            while (it.hasNext()) {
                SessionData sessionData = (SessionData) it.next();
                SessionCardModel cardModel = new SessionCardModel();
                // The card id comes from the session id, which keeps each card's identity across
                // rebuilds; two sessions sharing an id would give two cards the same id.
                cardModel.id(sessionData.getSession().getId());
                cardModel.sessionData = sessionData;
                cardModel.onCardClick = model.onSessionClick;
                cardModel.onLikeClick = model.onLikeSessionClick;
                epoxyController.add(cardModel);
            }
        }

        return Unit.INSTANCE;
    }
}
