package search.ui;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

/**
 * Reacts to each keystroke: the clear button shows while there is text, and the list leaves the
 * hint for results only while the query is not blank.
 */
public final class SearchTextConsumer implements Consumer<CharSequence> {
    public final SearchToolbar layout;
    public final SearchFragment fragment;

    public SearchTextConsumer(SearchToolbar layout, SearchFragment fragment) {
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public void accept(CharSequence text) {
        // Raw length: whitespace alone still shows the clear button, so that text can be cleared.
        ViewHelpersKt.setVisible(layout.clearButton, text.length() > 0);
        // Trimmed like NonEmptyQueryFilter, so a blank query keeps the hint.
        fragment.searchController.setSearchActive(text.toString().trim().length() > 0);
    }
}
