/*
 * Click handler for the search toolbar's clear button; it empties the search field.
 */
package search.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the clear button: empties the search field.
 */
public final class ClearClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SearchToolbar layout;
    public final SearchFragment fragment;

    public ClearClickListener(SearchToolbar layout, SearchFragment fragment) {
        super(1);
        this.layout = layout;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // Setting empty text notifies the field's text-change listeners just as a typed edit does,
        // so code that watches the query sees it cleared.
        layout.searchEdit.setText("");
        return Unit.INSTANCE;
    }
}
