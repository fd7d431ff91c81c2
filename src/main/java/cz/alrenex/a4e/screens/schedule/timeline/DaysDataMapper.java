/*
 * Maps a pair of days and current day into DaysData without keeping state, and one shared instance
 * is kept in INSTANCE.
 */
package cz.alrenex.a4e.screens.schedule.timeline;

import cz.alrenex.a4e.model.Day;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

/**
 * (days, selected day) to the tab data.
 */
public final class DaysDataMapper implements Function<Pair<List<Day>, Day>, DaysData> {
    public static final DaysDataMapper INSTANCE = new DaysDataMapper();

    @Override
    public DaysData apply(Pair<List<Day>, Day> pair) {
        // The pair's first item becomes the day list and its second becomes the current day.
        return new DaysData(pair.getFirst(), pair.getSecond());
    }
}
