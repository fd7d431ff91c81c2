/*
 * Immutable value that bundles three things: whether the current time falls within the event days,
 * the current day, and each venue's sessions. Equality, hashing and text output cover all three
 * fields in their declaration order.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineData
{
    public final boolean currentTimeInEventDays;
    
    public final Day currentDay;
    
    public final Map<Venue, List<SessionData>> venuesWithSessions;

    /**
     * The map's wildcard type is only cast to the field's exact type, so the field holds the
     * caller's own map object and any later changes to it show through.
     */
    public TimelineData(boolean currentTimeInEventDays, Day currentDay, Map<Venue, ? extends List<? extends SessionData>> venuesWithSessions)
    {
        Intrinsics.checkNotNullParameter(currentDay, "currentDay");
        Intrinsics.checkNotNullParameter(venuesWithSessions, "venuesWithSessions");
        this.currentTimeInEventDays = currentTimeInEventDays;
        this.currentDay = currentDay;
        this.venuesWithSessions = (Map<Venue, List<SessionData>>) (Map) venuesWithSessions;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof TimelineData)
            {
                TimelineData other = (TimelineData)obj;
                return currentTimeInEventDays == other.currentTimeInEventDays && Intrinsics.areEqual(currentDay, other.currentDay) && Intrinsics.areEqual(venuesWithSessions, other.venuesWithSessions);
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * The hash is (b*31 + dayHash)*31 + mapHash, where b is 1 when currentTimeInEventDays is true
     * and 0 otherwise. With true, a day hash of 2 and a map hash of 3, this gives (31+2)*31+3 =
     * 1026.
     */
    @Override
    public int hashCode()
    {
        int flag = currentTimeInEventDays ? 1 : 0;
        // flag is already 0 or 1, so the conditional leaves it unchanged.
        int result = (flag != 0 ? 1 : flag) * 31;
        Day currentday = currentDay;
        result = (result + (currentday != null ? currentday.hashCode() : 0)) * 31;
        Map<Venue, List<SessionData>> sessions = venuesWithSessions;
        return result + (sessions != null ? sessions.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("TimelineData(currentTimeInEventDays=").append(currentTimeInEventDays).append(", currentDay=").append(currentDay).append(", venuesWithSessions=").append(venuesWithSessions).append(")").toString();
    }
}
