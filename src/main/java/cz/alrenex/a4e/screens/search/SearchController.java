/*
 * Builds the search screen's list, which has three states. When search is inactive it shows one
 * placeholder row with the search_empty text. When search is active it shows one row per
 * searchable, or a no-result placeholder if the list is empty. The searchables list sits behind a
 * delegate that starts with an empty list, while searchActive is a plain field. Setting
 * searchActive to false requests a rebuild at once, but setting it to true does not, so results
 * appear only after another rebuild trigger.
 */
package cz.alrenex.a4e.screens.search;

import android.view.View;

import cz.alrenex.a4e.model.Searchable;
import cz.skeleton.indielisboa.R;

import search.ui.SearchEmptyModel;
import search.ui.SearchableModel;
import app.core.common.properties.ObservableDelegate;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class SearchController extends EpoxyController {

	public static final KProperty[] delegatedProperties;

	private final Function1<Searchable, Unit> onSearchableClick;


	private final ObservableProperty searchablesDelegate;

	/**
	 * Starts false, so the first build shows the search_empty placeholder.
	 */
	private boolean searchActive;

	// property metadata used by the delegated property
	static {
		KProperty[] properties = new KProperty[1];
		MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(SearchController.class, "searchables", "getSearchables()Ljava/util/List;", 0);
		properties[0] = property;
		delegatedProperties = properties;
	}


	public SearchController(Function1<? super Searchable, Unit> onSearchableClick) {
		Intrinsics.checkNotNullParameter(onSearchableClick, "onSearchableClick");
		this.onSearchableClick = (Function1<Searchable, Unit>) onSearchableClick;
		List emptyList = CollectionsKt.emptyList();
		Intrinsics.checkParameterIsNotNull(this, "receiver$0");
		// The same empty list is passed as both initial values, so getSearchables never starts out
		// null.
		searchablesDelegate = new ObservableDelegate(this, emptyList, emptyList);
	}


	@Override
	public void buildModels() {

		// Checked before the list, so even a non-empty searchables list stays hidden while search
		// is inactive.
		if (searchActive) {

			List<Searchable> searchables = getSearchables();
			if (searchables.isEmpty()) {

                EpoxyModel<View> noResultModel = new SearchEmptyModel(R.string.search_no_result);
                // The ids "no_result" and "empty" differ, so the two placeholders are treated as
                // different rows when the state switches.
                noResultModel.id("no_result");
                add(noResultModel);

			} else {

                for (Searchable searchable : searchables) {
                    SearchableModel searchableModel = new SearchableModel();
                    // Each result row is keyed by its searchable's id.
                    searchableModel.id(searchable.getId());
                    searchableModel.searchable = searchable;
                    searchableModel.onSearchableClick = onSearchableClick;
                    add(searchableModel);
                }
            }

		} else {

            EpoxyModel<View> emptyModel = new SearchEmptyModel(R.string.search_empty);
            emptyModel.id("empty");
            add(emptyModel);

        }
	}


	public final boolean getSearchActive() {
		return searchActive;
	}

	public final void setSearchActive(boolean searchActive) {
		this.searchActive = searchActive;

		// Only deactivation rebuilds here, which swaps the results for the placeholder right away.
		if (!searchActive) {
			requestModelBuild();
		}
	}

	public final List<Searchable> getSearchables() {
		return (List) searchablesDelegate.getValue(this, delegatedProperties[0]);
	}

	public final void setSearchables(List<? extends Searchable> searchables) {
		// Null is rejected, and with an active search an empty list shows the no-result row.
		Intrinsics.checkNotNullParameter(searchables, "<set-?>");
		searchablesDelegate.setValue(this, delegatedProperties[0], searchables);
	}
}
