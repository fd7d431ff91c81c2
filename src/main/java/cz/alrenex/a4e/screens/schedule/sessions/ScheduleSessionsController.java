/*
 * Turns a list of sessions into SessionCardModels, one per entry in list order, each wired to the
 * two callbacks given to the constructor.
 */
package cz.alrenex.a4e.screens.schedule.sessions;

import app.session.detail.SessionCardModel;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The day's sessions, one card each.
 */
public final class ScheduleSessionsController extends TypedEpoxyController<List<SessionData>> {
    private final Function1<? super SessionData, Unit> onSessionClick;
    private final Function1<? super SessionData, Unit> onLikeSessionClick;

    public ScheduleSessionsController(Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick) {
        this.onSessionClick = onSessionClick;
        this.onLikeSessionClick = onLikeSessionClick;
    }

    @Override
    protected void buildModels(List<SessionData> sessions) {
        for (SessionData sessionData : sessions) {
            new SessionCardModel()
                    .id(sessionData.getSession().getId())
                    .sessionData(sessionData)
                    .onSessionClick(onSessionClick)
                    .onLikeSessionClick(onLikeSessionClick)
                    .addTo(this);
        }
    }
}
