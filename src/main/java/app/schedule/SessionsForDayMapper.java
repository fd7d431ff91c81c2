/*
 * Maps each pair of sessions and current day into a stream of session data. It keeps the sessions
 * that have no parent and fall on that day, then asks the view model's session-data repository,
 * together with the program repository, to observe data for those sessions. The fragment uses it
 * inside switchMap, so each new pair replaces the stream made for the previous pair.
 */
package app.schedule;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class SessionsForDayMapper<T, R> extends Object implements Function
{
    public final ScheduleViewModel viewModel;

    @Override
    public Object apply(Object t1) {
        // Bridges the untyped Function call to the typed overload; any input that is not a Pair
        // fails here with a ClassCastException.
        return apply((Pair)t1);
    }

    public Observable apply(Pair<? extends List<Session>, Day> pair)
    {
        Iterable<Session> sessions = pair.getFirst();
        Day day = pair.getSecond();
        List<Session> filtered = new ArrayList<>();
        for (Session session : sessions)
        {
            boolean contains = false;
            // Child sessions are dropped even when they fall on the day, and membership in the day
            // is decided by ViewHelpersKt.containsSession.
            if (!session.getHasParent() && ViewHelpersKt.containsSession(day, session))
            {
                List tags = session.getTags();
                if (tags == null) {
                    tags = Collections.emptyList();
                }
                // Tags are only checked against an empty list; the result is not used.
                if (!tags.isEmpty()) {
                    for (String tag : (List<String>)tags) {
                        Collections.emptyList().contains(tag);
                    }
                }
                contains = true;
            }
            if (contains) {
                filtered.add(session);
            }
        }
        // An empty list is still passed on, so a day with no matching sessions is not
        // short-circuited here.
        return viewModel.sessionDataRepository.observeSessionData(viewModel.programRepository, filtered);
    }

    public SessionsForDayMapper(ScheduleViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
}
