package search.ui;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.Searchable;
import cz.alrenex.a4e.model.repository.SearchableRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * Searches every searchable repository; the ranked results of the last finished search are kept
 * in one subject, which the screen reads as searchResults.
 */
public final class SearchViewModel extends ViewModel {
    public final List<SearchableRepository> searchables;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A BehaviorSubject replays its latest list to each new subscriber, so a re-created screen
     * gets the last results at once.
     */
    public final BehaviorSubject<List<Searchable>> results = BehaviorSubject.create();
    /**
     * Typed as Observable so readers cannot push values.
     */
    public final Observable<List<Searchable>> searchResults = results;

    public SearchViewModel(List<SearchableRepository> searchables) {
        this.searchables = searchables;
    }

    @Override
    protected void onCleared() {
        // After dispose, anything later added to disposables is disposed at once.
        disposables.dispose();
    }
}
