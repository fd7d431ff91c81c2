/*
 * Turns a pair of an Optional user program and a list of days into ProgramData: the program name
 * and its liked sessions grouped by day. Each liked session goes to the first day in list order
 * whose time range holds its start. Each day's group is sorted by SessionTimeComparator, and the
 * days are keyed in a TreeMap ordered by DayComparator. An absent program gives an empty name and
 * an empty map.
 */
package friends.program.detail;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import app.ui.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Convert stream of optional user program and collection of days to ProgramData
 */
public final class ProgramDataMapper implements Function<Pair, ProgramData> {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ProgramDataMapper INSTANCE = new ProgramDataMapper();

    @Override
    public ProgramData apply(Pair it) {
        Optional optional = (Optional) it.getFirst();
        List<Day> days = (List<Day>) it.getSecond();
        String defaultName = "";
        if (optional.isPresent()) {
            UserProgramFull userProgram = (UserProgramFull) optional.value;
            Iterable likedSessions = userProgram.getLikedSessions();

            // group the liked sessions by the first day whose time range contains the session start
            LinkedHashMap sessionsByDay = new LinkedHashMap<>();
            for (Object element : likedSessions) {
                Session session = ((SessionData) element).getSession();
                Day matchingDay = null;
                for (Day day : days) {
                    Timestamp sessionStart = session.getTimeFrom();
                    Timestamp dayStart = day.getTimeFrom();
                    boolean inDay;
                    // Both ends are inclusive: for a day from 09:00 to 18:00, a session starting
                    // at 18:00 belongs to it, and if the next day also starts at 18:00 the day
                    // listed first wins.
                    if (sessionStart.compareTo(dayStart) >= 0) {
                        Timestamp sessionStartAgain = session.getTimeFrom();
                        Timestamp dayEnd = day.getTimeTo();
                        inDay = sessionStartAgain.compareTo(dayEnd) <= 0;
                    } else {
                        inDay = false;
                    }
                    if (inDay) {
                        matchingDay = day;
                        break;
                    }
                }
                // Sessions with no matching day collect under a null key, which LinkedHashMap
                // allows.
                Object group = sessionsByDay.get(matchingDay);
                if (group == null) {
                    group = new ArrayList<>();
                    sessionsByDay.put(matchingDay, group);
                }
                ((List) group).add(element);
            }

            // sessions without a matching day are dropped
            ArrayList dayPairs = new ArrayList<>();
            for (Object entryObject : sessionsByDay.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                Day day = (Day) entry.getKey();
                List sessions = (List) entry.getValue();
                Pair pair;
                // Only the null key yields a null pair, so only the unmatched group is skipped.
                if (day != null) {
                    List sortedSessions = CollectionsKt.sortedWith(sessions, new SessionTimeComparator());
                    pair = new Pair<>(day, sortedSessions);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    dayPairs.add(pair);
                }
            }
            Map dayMap = MapsKt.toMap(dayPairs);
            // The TreeMap reorders days by DayComparator, whatever order their first liked session
            // gave them.
            TreeMap sessionsByDays = new TreeMap<>(DayComparator.INSTANCE);
            sessionsByDays.putAll(dayMap);
            String name = userProgram.getName();
            // A null program name falls back to the empty string.
            return new ProgramData(name != null ? name : defaultName, sessionsByDays);
        }
        return new ProgramData("", MapsKt.emptyMap());
    }
}
