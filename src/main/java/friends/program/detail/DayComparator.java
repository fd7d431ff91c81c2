/*
 * Sorts days by getTimeFrom, earliest first, and one shared instance is kept in INSTANCE.
 */
package friends.program.detail;

import cz.alrenex.a4e.model.Day;

import java.util.Comparator;

/**
 * Orders days by their start.
 */
public final class DayComparator implements Comparator<Day> {
    public static final DayComparator INSTANCE = new DayComparator();

    @Override
    public int compare(Day first, Day second) {
        return first.getTimeFrom().compareTo(second.getTimeFrom());
    }
}
