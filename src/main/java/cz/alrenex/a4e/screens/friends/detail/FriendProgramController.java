/*
 * Builds the Epoxy rows of a friend's programme from ProgramData: a title row for each day, then
 * that day's session rows, in the order of the getDaysWithSessions map. setProgramData stores the
 * data and requests a rebuild, and until it is called buildModels adds nothing. The three
 * callbacks go unchanged to every session row.
 */
package cz.alrenex.a4e.screens.friends.detail;

import android.content.Context;

import app.friends.program.ProgramSectionTitleModel;
import app.session.detail.SessionModel;
import app.ui.DateStyle;
import app.ui.helpers.ViewHelpersKt;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.SessionData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.ZoneId;

/**
 * A friend's programme: per day a title, then that day's sessions with a like check, a
 * calendar action (long press) and the venue link.
 */
public final class FriendProgramController extends EpoxyController {
    /**
     * Used only to format the day titles.
     */
    private final Context context;
    private final Function1<? super SessionData, Unit> onSessionCheckChange;
    private final Function1<? super SessionData, Unit> onGoogleCalendarClick;
    private final Function1<? super String, Unit> onVenueClick;
    private ProgramData programData;

    public FriendProgramController(Context context, Function1<? super SessionData, Unit> onSessionCheckChange,
                                   Function1<? super SessionData, Unit> onGoogleCalendarClick, Function1<? super String, Unit> onVenueClick) {
        this.context = context;
        this.onSessionCheckChange = onSessionCheckChange;
        this.onGoogleCalendarClick = onGoogleCalendarClick;
        this.onVenueClick = onVenueClick;
    }

    public final void setProgramData(ProgramData programData) {
        this.programData = programData;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // When no data is set, there are simply no rows.
        if (programData == null) return;
        for (Map.Entry<Day, List<SessionData>> entry : programData.getDaysWithSessions().entrySet()) {
            Day day = entry.getKey();
            ProgramSectionTitleModel title = new ProgramSectionTitleModel();
            // A day with a start time shows it as day with month in the device time zone; a day
            // without one falls back to its name.
            title.title = day.getTimeFrom() != null
                    ? ViewHelpersKt.formatDay(day.getTimeFrom(), context, false, ZoneId.systemDefault(), DateStyle.DAY_WITH_MONTH)
                    : day.getName();
            // The day_ prefix keeps a day title and a session with the same id string from sharing
            // a model id.
            title.id("day_" + day.getId()).addTo(this);
            for (SessionData sessionData : entry.getValue()) {
                SessionModel sessionModel = new SessionModel();
                sessionModel.sessionData = sessionData;
                // Like taps, long presses and venue taps go to the callbacks given at
                // construction.
                sessionModel.onLikeClick = onSessionCheckChange;
                sessionModel.onLongClick = onGoogleCalendarClick;
                sessionModel.onVenueClick = onVenueClick;
                sessionModel.id(sessionData.getSession().getId()).addTo(this);
            }
        }
    }
}
