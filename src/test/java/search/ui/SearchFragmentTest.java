/*
 * Robolectric tests of the search screen, run against data seeded afresh before each test. open()
 * builds a FragmentActivity, shows a new SearchFragment and waits until the hint is on screen.
 * Each test then sets the search field's text and polls the visible texts through waitFor until
 * the expected results, the "Nothing found" message or the hint appear. texts() walks the content
 * view depth-first, so positions in its result follow layout order and can be compared to check
 * ranking. The last test wraps the view model's first repository so that one query is answered
 * late, and uses pause() to let real time pass while the main looper keeps running.
 */
package search.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.SearchResult;
import cz.alrenex.a4e.model.repository.SearchableRepository;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import io.reactivex.Observable;
import io.reactivex.Single;
import testing.TestData;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * Must equal the shown hint exactly; open() and the blank-query checks wait for it.
     */
    private static final String HINT = "Type to search performers, venues, news, info and tags";

    private View root;
    private SearchFragment fragment;

    @Before
    public void open() {
        // Seeding comes first so the fragment loads a fresh festival and NOW is reset before
        // anything reads times.
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        fragment = new SearchFragment();
        activity.showFragment(fragment);
        // Each test starts only once the empty-query state has loaded, so its first wait is not
        // racing the initial load.
        waitFor(() -> texts().contains(HINT));
    }

    // A query finds performers, venues, news, info and tags, best match first.
    @Test
    public void queryShowsMatchesOfEveryKindBestFirst() {
        fragment.layout.searchEdit.setText("a");
        waitFor(() -> texts().contains("Animation"));
        List<String> texts = texts();
        // containsAll is checked first so the order checks below never compare a -1 from indexOf
        // for a missing text.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ana Costa", "Bruno Reis", "Main Hall", "Programme announced", "Prices", "Animation")));
        // A smaller index means shown earlier: Ana Costa must come before the news title, which
        // must come before Bruno Reis, and Prices before Animation.
        assertTrue(texts.toString(), texts.indexOf("Ana Costa") < texts.indexOf("Programme announced")
                && texts.indexOf("Programme announced") < texts.indexOf("Bruno Reis") && texts.indexOf("Prices") < texts.indexOf("Animation"));
    }

    // A query matching nothing says so; a blank query and the clear button bring back the hint.
    @Test
    public void noMatchShowsNoResultAndBlankQueryTheHint() {
        fragment.layout.searchEdit.setText("zzz");
        waitFor(() -> texts().contains("Nothing found"));
        fragment.layout.searchEdit.setText("bruno");
        waitFor(() -> texts().contains("Bruno Reis"));
        // Narrowing to "bruno" must drop both the earlier empty-result message and the other
        // performer.
        assertTrue(texts().toString(), !texts().contains("Ana Costa") && !texts().contains("Nothing found"));
        // A query of only spaces counts as blank; the field still holds three characters, which
        // collect never sees because it ignores EditText views.
        fragment.layout.searchEdit.setText("   ");
        waitFor(() -> texts().contains(HINT) && !texts().contains("Bruno Reis"));
        fragment.layout.searchEdit.setText("bruno");
        waitFor(() -> texts().contains("Bruno Reis"));
        fragment.layout.clearButton.performClick();
        // The clear button must both empty the field and bring the hint back.
        waitFor(() -> texts().contains(HINT) && fragment.layout.searchEdit.getText().length() == 0);
    }

    // A performer whose custom field list is empty still scores by its name.
    @Test
    public void performerWithEmptyCustomFieldsIsFound() {
        // Writes straight to the seeded document before any query, so the search later reads p2
        // with an empty customFields list.
        FirebaseFirestore.getInstance().collection("languages").document("en").collection("performers").document("p2")
                .update("customFields", Collections.emptyList());
        // Runs the main looper's queued work so the update is delivered before the query is typed.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.layout.searchEdit.setText("bruno");
        waitFor(() -> texts().contains("Bruno Reis"));
    }

    // A newer query's results are not replaced by an older search that finishes later.
    @Test
    public void slowOlderSearchDoesNotReplaceNewerResults() throws InterruptedException {
        // The entry at index 0 is replaced in this list itself by set below; the wrapper keeps the
        // original in performers and forwards every call to it.
        List<SearchableRepository> repositories = fragment.viewModel.getValue().searchables;
        SearchableRepository performers = repositories.get(0);
        repositories.set(0, new SearchableRepository() {
            @Override
            public Observable searchableSourceCollection() {
                return performers.searchableSourceCollection();
            }

            @Override
            public Single<List<SearchResult>> search(String query) {
                Single<List<SearchResult>> search = performers.search(query);
                // Only the exact query "ana" is delayed; RxJava's delay emits on its computation
                // scheduler, so the result follows real time, not looper time.
                return query.equals("ana") ? search.delay(600, TimeUnit.MILLISECONDS) : search;
            }
        });
        // Timeline: ana starts near 0 ms and its results are due after about 600 ms; bruno is
        // typed at about 360 ms, and the 700 ms pause after bruno shows carries the run past 1000
        // ms, so the late ana results have arrived by the assertion and must not have replaced
        // bruno's.
        fragment.layout.searchEdit.setText("ana");
        pause(350);
        fragment.layout.searchEdit.setText("bruno");
        waitFor(() -> texts().contains("Bruno Reis"));
        pause(700);
        assertTrue(texts().toString(), texts().contains("Bruno Reis") && !texts().contains("Ana Costa"));
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps so work posted from background threads
     * runs as real time passes; pause(350) makes 18 rounds, 360 ms of sleep, and the last idle
     * catches anything posted during the final sleep.
     */
    private static void pause(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Hidden views and their subtrees are skipped via isShown; EditText is left out so the typed
     * query never counts as a result, and empty texts are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void waitFor(BooleanSupplier condition) {
        Views.waitFor(root, condition);
    }
}
