/*
 * Compares two sessions by getTimeFrom, earliest first.
 */
package friends.program.detail;

import cz.alrenex.a4e.model.SessionData;

import java.util.Comparator;

/**
 * Orders a day's sessions by their start.
 */
public final class SessionTimeComparator implements Comparator<SessionData> {

    @Override
    public int compare(SessionData first, SessionData second) {
        // Both sessions need a start time, since a null getTimeFrom on the first session throws
        // here.
        return first.getSession().getTimeFrom().compareTo(second.getSession().getTimeFrom());
    }
}
