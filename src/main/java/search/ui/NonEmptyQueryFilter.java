package search.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through only queries that are not blank.
 */
public final class NonEmptyQueryFilter implements Predicate<CharSequence> {
    public static final NonEmptyQueryFilter INSTANCE = new NonEmptyQueryFilter();

    @Override
    public boolean test(CharSequence query) {
        // trim drops only characters up to U+0020, so "  " fails while a lone non-breaking space
        // passes.
        return query.toString().trim().length() > 0;
    }
}
