/*
 * Receives a list of SearchResult values, sorts it with SearchResultComparator, keeps each
 * result's searchable, and pushes that list to the view model's results BehaviorSubject, which
 * replays the latest value to new subscribers.
 */
package search.ui;

import cz.alrenex.a4e.model.repository.SearchResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchResultsConsumer implements io.reactivex.functions.Consumer {
    public final SearchViewModel viewModel;

    public SearchResultsConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        List searchResults = (List) o;
        io.reactivex.subjects.BehaviorSubject results = viewModel.results;
        // sortedWith returns a new sorted list and leaves the incoming list as it was.
        Iterable sortedResults = CollectionsKt.sortedWith(searchResults, new SearchResultComparator());
        // Uses the exact size when sortedResults is a collection, otherwise 10, as the initial
        // capacity.
        ArrayList searchables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedResults, 10));
        for (SearchResult result : (Iterable<SearchResult>) sortedResults) {
            searchables.add(result.getSearchable());
        }
        results.onNext(searchables);
    }
}
