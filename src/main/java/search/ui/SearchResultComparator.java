/*
 * Orders search results from the highest score to the lowest.
 */
package search.ui;

import cz.alrenex.a4e.model.repository.SearchResult;

import java.util.Comparator;

/**
 * Best match first: results by score, descending.
 */
public final class SearchResultComparator implements Comparator<SearchResult> {
    @Override
    public int compare(SearchResult first, SearchResult second) {
        // Second before first gives descending order: with first 0.4 and second 0.9 the result is
        // positive, so 0.9 comes first.
        return Double.compare(second.getScore(), first.getScore());
    }
}
