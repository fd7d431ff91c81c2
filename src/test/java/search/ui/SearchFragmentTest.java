package search.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import testing.TestData;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private static final String HINT = "Type to search performers, venues, news, info and tags";

    private View root;
    private SearchFragment fragment;

    @Before
    public void open() {
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        fragment = new SearchFragment();
        activity.showFragment(fragment);
        waitFor(() -> texts().contains(HINT));
    }

    // A query finds performers, venues, news, info and tags, best match first.
    @Test
    public void queryShowsMatchesOfEveryKindBestFirst() {
        fragment.layout.searchEdit.setText("a");
        waitFor(() -> texts().contains("Animation"));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ana Costa", "Bruno Reis", "Main Hall", "Programme announced", "Prices", "Animation")));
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
        assertTrue(texts().toString(), !texts().contains("Ana Costa") && !texts().contains("Nothing found"));
        fragment.layout.searchEdit.setText("   ");
        waitFor(() -> texts().contains(HINT) && !texts().contains("Bruno Reis"));
        fragment.layout.searchEdit.setText("bruno");
        waitFor(() -> texts().contains("Bruno Reis"));
        fragment.layout.clearButton.performClick();
        waitFor(() -> texts().contains(HINT) && fragment.layout.searchEdit.getText().length() == 0);
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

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
