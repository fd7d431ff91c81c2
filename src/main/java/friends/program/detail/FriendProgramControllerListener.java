/*
 * One class serves two session callbacks of the friend programme screen, and action chooses
 * between them. Action 0 toggles the like through the programme repository of the fragment's view
 * model. Any other action builds a calendar insert intent carrying the session's name, venue and
 * whichever times it has, and starts it from the fragment.
 */
package friends.program.detail;

import android.content.Intent;
import android.provider.CalendarContract;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Session callbacks of a friend's programme: 0 likes or unlikes the session in my programme,
 * 1 adds it to the calendar.
 */
public final class FriendProgramControllerListener extends Lambda<Unit> implements Function1<SessionData, Unit> {
    public final int action;
    public final FriendProgramFragment fragment;

    public FriendProgramControllerListener(int action, FriendProgramFragment fragment) {
        // Declares an arity of 1, matching the single SessionData argument.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SessionData sessionData) {
        // Any value other than 0 falls through to the calendar branch.
        if (action == 0) {
            ((FriendProgramViewModel) fragment.viewModel.getValue()).programRepository.likeOrUnlikeSession(sessionData);
            return Unit.INSTANCE;
        }
        Session session = sessionData.getSession();
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, session.getName())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, session.getVenueName());
        // Each time is optional; a missing one is simply not put on the intent.
        if (session.getTimeFrom() != null) {
            // getSeconds gives seconds while the calendar extras take milliseconds since the
            // epoch, so 1000 s becomes 1000000 ms.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, session.getTimeFrom().getSeconds() * 1000);
        }
        if (session.getTimeTo() != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, session.getTimeTo().getSeconds() * 1000);
        }
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
