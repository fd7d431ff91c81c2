package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class VenuesRepositoryImpl$dependentCollectionObservable$1<T, R> implements Function {
    public static final VenuesRepositoryImpl$dependentCollectionObservable$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$1();

    @Override
    public Object apply(Object input) {
        // Unchecked cast: a non-List input fails here with a ClassCastException before sorting.
        return apply((List) input);
    }

    // Sorts the venues by the two selectors, the second one breaking ties of the first
    public final List<Venue> apply(List<Venue> list) {
        // Returns a new sorted list and leaves the input untouched; an empty list yields an empty
        // result.
        return CollectionsKt.sortedWith(list, ComparisonsKt.compareBy(VenuesRepositoryImpl$dependentCollectionObservable$1$1.INSTANCE, VenuesRepositoryImpl$dependentCollectionObservable$1$2.INSTANCE));
    }
}
