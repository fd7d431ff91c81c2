package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class VenuesSorter implements Function<List<Venue>, List<Venue>> {
    /**
     * One shared instance serves every stream, since the sorter keeps no state.
     */
    public static final VenuesSorter INSTANCE = new VenuesSorter();

    // Sorts the venues by the two selectors, the second one breaking ties of the first
    @Override // io.reactivex.functions.Function
    public final List<Venue> apply(List<Venue> list) {
        // Returns a new sorted list and leaves the input untouched; an empty list yields an empty
        // result.
        return CollectionsKt.sortedWith(list, ComparisonsKt.compareBy(VenuePrimaryKey.INSTANCE, VenueSecondaryKey.INSTANCE));
    }
}
