package search.ui;

import cz.alrenex.a4e.model.repository.SearchResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the result lists of all repositories into one, keeping only results that matched (score
 * above 0).
 */
public final class SearchResultSorter implements Function<Object[], List<SearchResult>> {
    public static final SearchResultSorter INSTANCE = new SearchResultSorter();

    @Override
    public List<SearchResult> apply(Object[] resultLists) {
        List<SearchResult> results = new ArrayList<>();
        for (Object resultList : resultLists) {
            // Each element must be a List of SearchResult, or this throws ClassCastException.
            for (SearchResult result : (List<SearchResult>) resultList) {
                // Zero and negative scores are dropped. Kept results stay in array order, then
                // list order; an empty array gives an empty list.
                if (result.getScore() > 0) {
                    results.add(result);
                }
            }
        }
        return results;
    }
}
