/*
 * Combines four inputs, namely all days, the selected day, venues and session data, into one
 * TimelineData for that day. Session data is first reduced to the sessions that have no parent and
 * fall on the selected day, which is the same test SessionsForDayMapper uses. The result is
 * grouped per venue in the venues' order, and venues left with no sessions are dropped. A flag
 * records whether the current clock time falls inside any of the days. As an RxJava Function4 it
 * can combine four sources, but the parameters are cast by position, so the sources must come in
 * the order days, day, venues, session data.
 */
package app.schedule2;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import cz.alrenex.a4e.screens.schedule.timeline.TimelineData;
import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Function4;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class DayScheduleCombiner<T1, T2, T3, T4, R> extends Object implements Function4<T1, T2, T3, T4, R>
{
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4)
    {
        // A source given in the wrong position fails here with a ClassCastException.
        Iterable<SessionData> sessionData = (List<SessionData>)t4;
        Iterable<Venue> venues = (List<Venue>)t3;
        Day day = (Day)t2;
        List<Day> days = (List<Day>)t1;

        List<SessionData> daySessions = new ArrayList<>();
        for (SessionData item : sessionData)
        {
            Session session = item.getSession();
            boolean contains = true;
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
            }
            else
            {
                contains = false;
            }
            if (contains) {
                daySessions.add(item);
            }
        }

        // collectionSizeOrDefault sizes the list to the number of venues when venues is a
        // collection, and to 10 otherwise.
        List<Pair<Venue, List<SessionData>>> sessionsByVenue = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(venues, 10));
        for (Venue venue : venues)
        {
            List<SessionData> venueSessions = new ArrayList<>();
            for (SessionData item : daySessions)
            {
                // A session whose venue id matches no listed venue ends up in no group;
                // Objects.equals also pairs a null venue id with a null venue id.
                if (Objects.equals(item.getSession().getVenueId(), venue.getId())) {
                    venueSessions.add(item);
                }
            }
            sessionsByVenue.add(new Pair<>(venue, venueSessions));
        }

        List<Pair<Venue, List<SessionData>>> nonEmptyVenues = new ArrayList<>();
        for (Pair<Venue, List<SessionData>> entry : sessionsByVenue)
        {
            // Venues with no sessions that day are left out of the map.
            if (!entry.getSecond().isEmpty()) {
                nonEmptyVenues.add(entry);
            }
        }
        // Kotlin's toMap keeps the venue order; if two venues are equal, the list of the later one
        // replaces the earlier.
        Map map = MapsKt.toMap(nonEmptyVenues);

        // The current time counts as "now" when it falls inside one of the days
        boolean isNow = false;
        // Integer division truncates to whole minutes since the epoch; for example, 90,000 ms
        // gives 1.
        long nowMinutes = System.currentTimeMillis() / 60000;
        for (Day dayItem : days)
        {
            Timestamp timeFrom = dayItem.getTimeFrom();
            // A day without a start or an end time throws a NullPointerException, which fails the
            // whole combine.
            Objects.requireNonNull(timeFrom);
            long fromMinutes = ViewHelpersKt.minutes(timeFrom);
            Timestamp timeTo = dayItem.getTimeTo();
            Objects.requireNonNull(timeTo);
            long toMinutes = ViewHelpersKt.minutes(timeTo);
            // Both bounds are inclusive, so with from 100 and to 200 a nowMinutes of 200 still
            // counts as now.
            if (fromMinutes <= nowMinutes && toMinutes >= nowMinutes) {
                isNow = true;
                break;
            }
        }

        // isNow is checked against every day, not only the selected one, while the map holds the
        // selected day's sessions.
        return (R)new TimelineData(isNow, day, map);
    }
}
