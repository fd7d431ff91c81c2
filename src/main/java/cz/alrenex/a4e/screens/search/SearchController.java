package cz.alrenex.a4e.screens.search;

import android.view.View;

import cz.alrenex.a4e.model.Searchable;
import cz.skeleton.indielisboa.R;

import search.ui.SearchEmptyModel;
import search.ui.SearchableModel;
import app.core.common.properties.ObservableDelegate;

import f.b.a.n;
import f.b.a.s_2;

import java.util.List;
import java.util.Objects;

import t.a0.i;
import t.q_2;
import t.w.b.l;
import t.w.c.j;
import t.w.c.w_2;
import t.x.b;

/**
 * Shows a hint before searching, a no-result row for an empty result, or one row per match.
 */
public final class SearchController extends n {

	public static final i[] $$delegatedProperties;

	private final l<Searchable,q_2> onSearchableClick;


	private final b searchablesDelegate;

	private boolean searchActive;

	// property metadata used by the delegated property
	static {
		i[] properties = new i[1];
		t.w.c.n property = new t.w.c.n(SearchController.class, "searchables", "getSearchables()Ljava/util/List;", 0);
		Objects.requireNonNull(w_2.a);
		properties[0] = property;
		$$delegatedProperties = properties;
	}


	public SearchController(l<? super Searchable, q_2> onSearchableClick) {
		j.e(onSearchableClick, "onSearchableClick");
		this.onSearchableClick = (l<Searchable, q_2>) onSearchableClick;
		t.s.i emptyList = t.s.i.i;
		j.f(this, "receiver$0");
		// Starts with an empty list, so an active search with nothing set yet shows the no-result
		// row.
		searchablesDelegate = new ObservableDelegate(this, emptyList, emptyList);
	}


	@Override
	public void buildModels() {

		// While inactive, the results are ignored and only the hint row is shown.
		if (searchActive) {

			List<Searchable> searchables = getSearchables();
			if (searchables.isEmpty()) {

                s_2<View> noResultModel = new SearchEmptyModel(R.string.search_no_result);
                noResultModel.O("no_result");
                add(noResultModel);

			} else {

                for (Searchable searchable : searchables) {
                    SearchableModel searchableModel = new SearchableModel();
                    // Result rows are keyed by id, so two results with the same id would share a
                    // key.
                    searchableModel.O(searchable.getId());
                    searchableModel.R();
                    searchableModel.searchable = searchable;
                    searchableModel.R();
                    searchableModel.onSearchableClick = onSearchableClick;
                    add(searchableModel);
                }
            }

		} else {

            s_2<View> emptyModel = new SearchEmptyModel(R.string.search_empty);
            emptyModel.O("empty");
            add(emptyModel);

        }
	}


	public final boolean getSearchActive() {
		return searchActive;
	}

	public final void setSearchActive(boolean searchActive) {
		this.searchActive = searchActive;

		// Only leaving search triggers a rebuild here; turning search on shows results once
		// setSearchables or another rebuild runs.
		if (!searchActive) {
			requestModelBuild();
		}
	}

	public final List<Searchable> getSearchables() {
		return (List) searchablesDelegate.b(this, $$delegatedProperties[0]);
	}

	public final void setSearchables(List<? extends Searchable> searchables) {
		// Null is rejected; pass an empty list to show the no-result row.
		j.e(searchables, "<set-?>");
		searchablesDelegate.a(this, $$delegatedProperties[0], searchables);
	}
}
