/*
 * A search screen. The fragment turns text typed in the search box into debounced queries, the
 * view model runs each query against every repository it holds, and the zipped results reach the
 * controller that feeds the list. The view model keeps its own disposable set for in-flight
 * searches, while the fragment's set holds the text and result subscriptions. onCreateView must
 * run before onViewCreated, because onViewCreated reads the layout field that onCreateView sets.
 * Tapping a result opens its detail fragment and hides the keyboard.
 */
package search.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.ui.DividerColorProvider;
import app.event.client.decoration.SearchSectionProvider;
import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.layouts.NewsListLayout;

import app.ui.helpers.ViewHelpersKt;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import cz.alrenex.a4e.model.Searchable;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.search.SearchController;
import cz.skeleton.indielisboa.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.DimensionsKt;

public final class SearchFragment extends BaseFragment {

    /**
     * Created on first access with NONE mode, which adds no locking around that creation.
     */
    public final Lazy<SearchViewModel> viewModel;
    public final SearchController searchController;
    /**
     * Set in onCreateView. The reads in onViewCreated and in the result consumer throw an
     * uninitialized-property exception if it is still null.
     */
    public SearchToolbar layout;

    public SearchFragment() {
        ViewModelStoreFactory ownerProvider = new ViewModelStoreFactory(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelFactory(this, null, ownerProvider, null));
        // Click handler for a result. It opens the item's detail fragment when a hosting activity
        // exists, then hides the keyboard whether or not a fragment was shown.
        this.searchController = new SearchController(new Function1() {
            @Override
            public Object invoke(Object o) {
                Searchable searchable = (Searchable) o;
                Intrinsics.checkNotNullParameter(searchable, "it");
                FragmentActivity activity = SearchFragment.this.getFragmentActivity();
                if (activity != null) {
                    activity.showFragment(searchable.getDetailFragment(), null);
                }
                SearchFragment.this.hideKeyboard();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String getScreenTitle() {
        String string = this.getString(R.string.navigation_search);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.navigation_search)");
        return string;
    }

    /**
     * Builds a divider decoration whose sizes and tints come from providers that consult the
     * search controller. The dividers have 16 dp insets and no divider after the last item, and
     * the layout is created with this decoration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.getContext();
        // Throws when the fragment is not attached, because getContext returns null then.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        SearchController controller = searchController;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // A host that is not MainActivity gets a null bottom navigation rather than a cast
        // failure.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        SearchController searchController = this.searchController;
        Intrinsics.checkNotNullParameter(this, "$this$searchDecoration");
        Intrinsics.checkNotNullParameter(searchController, "controller");
        Context decorationContext = this.getContext();
        Intrinsics.checkNotNull(decorationContext);
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context!!");
        RecyclerViewDivider.Builder decorationBuilder = new RecyclerViewDivider.Builder(decorationContext);
        decorationBuilder.sizeManager(new SearchSectionProvider(this, searchController));
        DividerColorProvider tintManager = new DividerColorProvider(this, searchController);
        Intrinsics.checkParameterIsNotNull(tintManager, "tintManager");
        decorationBuilder.tintManager(tintManager);
        androidx.fragment.app.FragmentActivity requiredActivity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requiredActivity, "requireActivity()");
        // dip converts 16 dp to pixels for the screen density, for example 32 px at density 2.0.
        int padding = DimensionsKt.dip(requiredActivity, 16);
        androidx.fragment.app.FragmentActivity insetActivity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(insetActivity, "requireActivity()");
        decorationBuilder.inset(padding, DimensionsKt.dip(insetActivity, 16));
        decorationBuilder.hideLastDivider();
        RecyclerViewDivider decoration = decorationBuilder.build();
        // The layout is stored in the field before its root view is returned, so onViewCreated can
        // reach its views.
        return (layout = new SearchToolbar(context, controller, bottomNavigation, decoration)).getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SearchToolbar layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        View clearButton = layout.clearButton;
        if (clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }
        // Clear clicks go through the throttled-click helper with a 200 ms window.
        ViewHelpersKt.onThrottledClick(clearButton, 200L, new ClearClickListener(layout, this));
        CompositeDisposable disposables = this.disposables;
        EditText searchEdit = layout.searchEdit;
        if (searchEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editSearch");
            throw null;
        }
        // textChanges emits the current text when subscribed and again on each edit.
        Observable textChanges = RxTextView.textChanges(searchEdit);
        Intrinsics.checkExpressionValueIsNotNull(textChanges, "RxTextView.textChanges(this)");
        // doOnNext sees every keystroke, but only text that stays unchanged for 200 ms goes past
        // debounce. Typing "cat" quickly yields one query, "cat", rather than three.
        Observable debouncedChanges = textChanges.doOnNext(new SearchTextConsumer(layout, this)).debounce(200L, TimeUnit.MILLISECONDS);
        // Only text that passes NonEmptyQueryFilter starts a search.
        NonEmptyQueryFilter queryFilter = NonEmptyQueryFilter.INSTANCE;
        Disposable searchDisposable = debouncedChanges.filter(queryFilter).subscribe(new Consumer() {
            @Override
            public void accept(Object c) {
                CharSequence query = (CharSequence) c;
                SearchViewModel searchViewModel = SearchFragment.this.viewModel.getValue();
                String queryText = query.toString();
                Objects.requireNonNull(searchViewModel);
                Intrinsics.checkNotNullParameter(queryText, "query");
                CompositeDisposable disposables = searchViewModel.disposables;
                Iterable repositories = searchViewModel.searchables;
                // One search Single per repository, in iteration order. The capacity hint is the
                // collection size, or 10 when the size is unknown.
                List searches = new ArrayList(CollectionsKt.collectionSizeOrDefault(repositories, 10));
                for (Object repository : repositories) {
                    searches.add(((SearchableRepository) repository).search(queryText));
                }

                // zip waits until every repository's search succeeds and hands all the results to
                // SearchResultSorter together. If any single search errors, the zipped Single
                // errors.
                Single zipped = Single.zip(searches, SearchResultSorter.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(searchableRep\u2026 it.score > 0 }\n        }");
                Intrinsics.checkParameterIsNotNull(zipped, "receiver$0");
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(scheduler, "scheduler is null");
                // subscribeOn moves the repository searches onto the computation pool.
                Single subscribed = zipped.subscribeOn(scheduler);
                Intrinsics.checkExpressionValueIsNotNull(subscribed, "this.subscribeOn(Schedulers.computation())");
                // Each query cancels the earlier searches in the view model's set, so a slow
                // older result cannot arrive after a newer one.
                disposables.clear();
                // Results go to SearchResultsConsumer in the view model. Errors use RxJava's
                // missing-error handler, so they reach the global error hook and not showError.
                Disposable disposable = subscribed.subscribe(new SearchResultsConsumer(searchViewModel), Functions.ON_ERROR_MISSING);
                Intrinsics.checkNotNullExpressionValue(disposable, "Single.zip(searchableRep\u2026archable })\n            }");
                // Added to the view-model set, which the next query clears.
                DisposableKt.plusAssign(disposables, disposable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(searchDisposable, "editSearch.textChanges()\u2026ring())\n                }");
        Intrinsics.checkParameterIsNotNull(disposables, "receiver$0");
        Intrinsics.checkParameterIsNotNull(searchDisposable, "disposable");
        // The text subscription lives in the fragment's set, apart from the per-query searches.
        disposables.add(searchDisposable);

        Intrinsics.checkNotNullParameter(disposables, "<set-?>");
        this.disposables = disposables;
        // Results are observed on the main thread. Each list replaces the controller's items and
        // scrolls the list back to its first position.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(viewModel.getValue().searchResults).subscribe(new Consumer<List<? extends Searchable>>() {
            @Override
            public void accept(List<? extends Searchable> it) {
                SearchController controller = SearchFragment.this.searchController;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                controller.setSearchables(it);
                SearchToolbar screenLayout = SearchFragment.this.layout;
                if (screenLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
                NewsListLayout listLayout = screenLayout.listView;
                if (listLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLayout");
                    throw null;
                }
                listLayout.recyclerView.scrollToPosition(0);
            }
        }, new Consumer<Throwable>() {
            // After an error the stream terminates, so later results are not observed by this
            // subscription.
            @Override
            public void accept(Throwable error) {
                Intrinsics.checkNotNullExpressionValue(error, "it");
                SearchFragment.this.showError(error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeSearcha…se(it)\n                })");
        Intrinsics.checkParameterIsNotNull(disposables, "receiver$0");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        disposables.add(disposable);
        Intrinsics.checkNotNullParameter(disposables, "<set-?>");
        this.disposables = disposables;
    }
}
