/*
 * Exercises the performers screen and its tag repository on the seeded fixture: the A–Z list with
 * its sections, the filter screen reached from it, a group with no images, and filter state kept
 * apart per screen mode. seed runs before each test. Screen tests host PerformersFragment in a
 * FragmentActivity and poll the shown texts with the shared waitFor helper. The local click, find
 * and idle helpers drive taps and run the main looper.
 */
package app.performers.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.shownTexts;
import static testing.Views.waitFor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;
import io.reactivex.observers.TestObserver;
import kotlin.jvm.JvmClassMappingKt;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class PerformersFragmentTest {

    @Before
    public void seed() {
        TestData.seed();
    }

    // The A–Z list with its sections; the filter screen: pick a tag, apply, and the list keeps only
    // performers with that tag while the strip shows it.
    @Test
    public void listShowsSectionsAndTheFilterScreenFiltersByTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(PerformersFragment.Companion.newInstance(new PerformersScreenMode.RegularMode(true), Collections.emptyList()));
        // Searching from the content view rather than the decor view limits lookups to the
        // activity's own layout.
        View root = activity.findViewById(android.R.id.content);
        waitFor(root, () -> shownTexts(root).contains("Bruno Reis"));
        List<String> texts = shownTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sections", "Documentaries", "A", "Ana Costa", "B", "Bruno Reis")));
        // Each section letter must come before its performers: A, then the A performer, then B.
        assertTrue(texts.indexOf("A") < texts.indexOf("Ana Costa") && texts.indexOf("Ana Costa") < texts.indexOf("B"));

        // The filter screen lists the tags of this mode's performers; choosing Animation and
        // applying brings the user back to the list.
        click(find(root, "Filter"));
        waitFor(root, () -> shownTexts(root).contains("Animation"));
        assertTrue(shownTexts(root).containsAll(Arrays.asList("Animation", "Documentary")));
        click(find(root, "Animation"));
        // Idling lets the tag selection take effect before the Apply button is looked up.
        idle();
        click(find(root, "Apply filters"));
        // Only the performer with the Animation tag stays, and the strip shows the chosen tag but
        // not Documentary, which was not chosen.
        waitFor(root, () -> shownTexts(root).contains("Bruno Reis") && !shownTexts(root).contains("Ana Costa"));
        assertTrue(shownTexts(root).contains("Animation"));
        assertFalse(shownTexts(root).contains("Documentary"));
    }

    // A group whose image list is empty still shows its card.
    @Test
    public void groupWithoutImagesShowsItsCard() {
        // The group's image list is emptied before the screen opens, so its card is bound with no
        // images at all.
        FirebaseFirestore.getInstance().collection("languages").document("en").collection("groups").document("g1")
                .update("images", Collections.emptyList());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(PerformersFragment.Companion.newInstance(new PerformersScreenMode.RegularMode(true), Collections.emptyList()));
        View root = activity.findViewById(android.R.id.content);
        waitFor(root, () -> shownTexts(root).containsAll(Arrays.asList("Documentaries", "Bruno Reis")));
    }

    // The filter is kept per screen mode, and each mode offers only its own performers' tags.
    @Test
    public void filterTagsAreKeptPerScreenMode() {
        // p3 carries the Offscreen tag, and the assertions below expect its tags under
        // OffscreenMode and not under RegularMode.
        FirebaseFirestore.getInstance().collection("languages").document("en").collection("performers").document("p3")
                .set(TestData.map("name", "Carla Dias", "tags", Arrays.asList("Offscreen", "Installation")));
        TagsRepository tags = (TagsRepository) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TagsRepository.class), null, null);
        PerformersScreenMode regular = new PerformersScreenMode.RegularMode(true);
        PerformersScreenMode offscreen = new PerformersScreenMode.OffscreenMode(true);

        TestObserver<Set<String>> regularTags = tags.observeAllTags(regular).test();
        TestObserver<Set<String>> offscreenTags = tags.observeAllTags(offscreen).test();
        // Idling delivers the queued emissions; each observer's last value is compared because it
        // may have emitted more than once.
        idle();
        assertEquals(new HashSet<>(Arrays.asList("Documentary", "Animation")), regularTags.values().get(regularTags.valueCount() - 1));
        assertEquals(new HashSet<>(Arrays.asList("Offscreen", "Installation")), offscreenTags.values().get(offscreenTags.valueCount() - 1));

        // Setting the regular mode's filter leaves the offscreen mode's filter empty, and removing
        // one tag leaves the other in the regular mode's observed value.
        tags.setFilterTags(regular, new HashSet<>(Arrays.asList("Animation", "Documentary")));
        assertEquals(Collections.emptySet(), tags.getFilterTags(offscreen));
        tags.removeFilterTag(regular, "Documentary");
        assertEquals(Collections.singleton("Animation"), tags.observeFilterTags(regular).getValue());
    }

    /**
     * Climbs from the given view to the nearest one that has a click listener, since labels sit
     * inside clickable rows, clicks it, and then runs the main looper so the click's effects show.
     */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /**
     * Depth-first search for the first TextView with exactly this text; isShown also checks
     * ancestors, so text under a hidden group is skipped even though the walk still enters it.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs the tasks that are due on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
