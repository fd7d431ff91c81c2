/*
 * Checks the settings screen against the seeded store. The interval spinner must write minutes to
 * the "pref" SharedPreferences. The Notifications and Privacy policy rows must start the right
 * intents, which Robolectric's shadow application records. A language spinner must appear only
 * when a second language exists. Seeding happens in @Before, but each test calls open itself, so a
 * test can add documents first, as the second test does with "pt". All lookups go through views, a
 * depth-first list of shown views under the content root; texts, spinner and click search that
 * list.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import testing.TestData;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private FragmentActivity activity;
    private View root;

    @Before
    public void seed() {
        TestData.seed();
    }

    /**
     * The page counts as rendered once "Privacy policy" is shown. Only after that is the absence
     * of "Language" meaningful rather than a timing accident.
     */
    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        activity.showFragment(new SettingsFragment());
        waitFor(() -> texts().contains("Privacy policy"));
    }

    // One language: no language row. The reminder interval is stored in minutes; the notifications
    // row opens the app's notification settings and the privacy row the policy page.
    @Test
    public void intervalIsStoredInMinutesAndRowsOpenTheirPages() {
        open();
        assertFalse(texts().contains("Language"));
        Spinner interval = spinner("Remind me before a session");
        assertEquals("15 min", ((TextView) interval.getSelectedView().findViewById(cz.skeleton.indielisboa.R.id.spinner_value)).getText());
        // With the seeded options, index 2 is the "30 min" entry. The two waits check that the
        // stored int is 30, meaning minutes, and that the new label is displayed.
        interval.setSelection(2);
        // The default of -1 tells "nothing stored yet" apart from any real interval, so the wait
        // cannot pass on a missing key.
        waitFor(() -> prefs().getInt("notifications_interval", -1) == 30);
        waitFor(() -> texts().contains("30 min"));

        click("Notifications");
        // getNextStartedActivity removes the intent it returns, so the privacy check below
        // receives its own intent and not the notifications one.
        Intent notifications = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(activity.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        click("Privacy policy");
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString(), privacy.getDataString().startsWith("https://"));
    }

    // With a second language the language row shows the chosen one, and picking another stores it.
    @Test
    public void secondLanguageShowsTheLanguageRowAndAChoiceIsStored() {
        FirebaseFirestore.getInstance().collection("languages").document("pt").set(TestData.map("name", "português"));
        open();
        Spinner language = spinner("Language");
        assertEquals("English", ((TextView) language.getSelectedView().findViewById(cz.skeleton.indielisboa.R.id.spinner_value)).getText());
        // Whichever of the two positions is not selected is picked, so the test does not depend on
        // the order in which the languages are listed.
        language.setSelection(language.getSelectedItemPosition() == 0 ? 1 : 0);
        waitFor(() -> "pt".equals(prefs().getString("chosen_language", null)));
        // The stored name is lower case, so finding "Português" shows that the screen capitalises
        // the first letter of the language name.
        waitFor(() -> texts().contains("Português"));
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; "pref" is the file the test expects the settings screen
        // to write to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0);
    }

    /**
     * A spinner matches when its own spinner_title view has the given text. The null check skips
     * spinners without such a view, whose text could not be read. When nothing matches, the error
     * lists the texts on screen.
     */
    private Spinner spinner(String title) {
        for (View view : views(root)) {
            if (view instanceof Spinner && view.findViewById(cz.skeleton.indielisboa.R.id.spinner_title) != null
                    && title.contentEquals(((TextView) view.findViewById(cz.skeleton.indielisboa.R.id.spinner_title)).getText())) {
                return (Spinner) view;
            }
        }
        throw new AssertionError("no spinner " + title + " in " + texts());
    }

    private void click(String text) {
        for (View view : views(root)) {
            // The matched view is often a plain label, so the walk climbs from it to the first
            // ancestor that has a click listener and clicks that one.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                while (!view.hasOnClickListeners()) view = (View) view.getParent();
                view.performClick();
                // Idling the main looper runs whatever the click posted, so a started activity is
                // recorded before the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts());
    }

    private static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        // isShown is false when the view or any ancestor is hidden. The whole subtree is then
        // skipped, which keeps texts in hidden rows out of every search.
        if (!view.isShown()) return views;
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // Empty TextViews are skipped, so blank labels do not fill the list or appear in error
            // messages.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private void waitFor(BooleanSupplier condition) {
        Views.waitFor(root, condition);
    }
}
