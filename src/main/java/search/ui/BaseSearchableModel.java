/*
 * A search result row: createLayout builds a SearchResultView, and bindLayout fills its icon and
 * title from searchable and sends clicks on the whole row to onSearchableClick.
 */
package search.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Searchable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One search result row: the item's icon and text; a click hands the item to onSearchableClick.
 */
public abstract class BaseSearchableModel extends ViewBindingModel {
    /**
     * Both fields have to be set before binding, because bindLayout reads searchable directly and
     * the click calls onSearchableClick without a null check.
     */
    public Searchable searchable;
    public Function1<Searchable, Unit> onSearchableClick;

    @Override
    public void bindLayout(BaseLayout layout) {
        SearchResultView view = (SearchResultView) layout;
        view.icon.setImageResource(searchable.getIconRes());
        view.title.setText(searchable.getText());
        // Each bind replaces any earlier listener, so a recycled row reports the item it shows
        // now.
        view.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                onSearchableClick.invoke(searchable);
            }
        });
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new SearchResultView(context);
    }
}
