/*
 * Immutable value that pairs the list of event days with the current day. Both are checked for
 * non-null in the constructor, and both drive equals, hashCode and toString.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import cz.alrenex.a4e.model.Day;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DaysData
{
    public final Day currentDay;
    public final List<Day> days;

    /**
     * The arguments come in the order days, then currentDay, while the fields are declared in the
     * reverse order.
     */
    public DaysData(List<Day> days, Day currentDay)
    {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(currentDay, "currentDay");
        this.days = days;
        this.currentDay = currentDay;
    }

    /**
     * Two values are equal when both the day lists and the current days are equal;
     * Intrinsics.areEqual also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj instanceof DaysData)
            {
                DaysData other = (DaysData)obj;
                return Intrinsics.areEqual(days, other.days) && Intrinsics.areEqual(currentDay, other.currentDay);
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
     * Combines the two hashes as days.hashCode() * 31 + currentDay.hashCode(); for example, hashes
     * of 5 and 2 give 157.
     */
    @Override
    public int hashCode()
    {
        List<Day> list = days;
        int currentDayHash = 0;
        int daysHash;
        int result;
        if(list != null)
        {
            daysHash = list.hashCode();
        } else
        {
            daysHash = 0;
        }
        result = daysHash * 31;
        Day currentday = currentDay;
        if(currentday != null)
        {
            currentDayHash = currentday.hashCode();
        }
        return result + currentDayHash;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("DaysData(days=").append(days).append(", currentDay=").append(currentDay).append(")").toString();
    }
}
