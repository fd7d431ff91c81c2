/*
 * Runs the venues list and the venue detail screen in a Robolectric FragmentActivity over seeded
 * data, reading texts through the statically imported testing.Views helpers on the window's decor
 * view. The first test taps a venue and checks the detail layout by the positions of texts. The
 * second adds a venue named "Zeta Room" with order 0 and opens a detail screen directly, without a
 * tap. Koin's global context is stopped after each test.
 */
package app.venues.ui;

import static testing.Views.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.venuedetail.VenueDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class VenuesFragmentTest {

    @After
    public void stopKoin() {
        // stopKoin closes the global Koin context, so the next test does not see the definitions
        // this one started with.
        GlobalContextExtKt.stopKoin();
    }

    // The venues in their order; a tap opens the venue with its sessions under each day.
    @Test
    public void venuesListOpensVenueWithSessionsPerDay() throws Exception {
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new VenuesFragment());
        View root = activity.getWindow().getDecorView();
        // waitForTexts returns the shown texts once all the given names are present, so index
        // checks on the result see a fully loaded list.
        List<String> texts = waitForTexts(root, "Main Hall", "Garden Stage");
        assertTrue(texts.indexOf("Main Hall") < texts.indexOf("Garden Stage"));

        clickText(root, "Main Hall");
        texts = waitForTexts(root, "Opening night", "Morning shorts");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VenueDetailFragment);
        // Title, then each day's heading above its sessions; the other venue's session is not there.
        int opening = texts.indexOf("Opening night");
        assertEquals("Main Hall", texts.get(0));
        // For example, with texts [Main Hall, day A, Opening night, day B, Morning shorts],
        // opening is 2 and the size is 5 = opening + 3. Morning shorts sits at opening + 2, and
        // the two texts around Opening night are different day headings.
        assertEquals(opening + 3, texts.size());
        assertEquals("Morning shorts", texts.get(opening + 2));
        assertNotEquals(texts.get(opening - 1), texts.get(opening + 1));
    }

    // Order decides over the name; a venue's detail leaves out the days it has no session on.
    @Test
    public void venuesByOrderAndDetailSkipsEmptyDays() throws Exception {
        // "Zeta Room" would sort after the seeded venues by name. Seeing it first therefore shows
        // the list sorts by the order field.
        TestData.seed().collection("languages").document("en").collection("venues").document("v0")
                .set(TestData.map("name", "Zeta Room", "order", 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new VenuesFragment());
        View root = activity.getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Zeta Room", "Main Hall", "Garden Stage");
        assertTrue(texts.indexOf("Zeta Room") < texts.indexOf("Main Hall"));

        // The detail screen is shown directly by id instead of through a tap, so it does not
        // depend on where v2 falls in the list.
        activity.showFragment(VenueDetailFragment.newInstance("v2"));
        texts = waitForTexts(root, "Late screening");
        assertEquals("Garden Stage", texts.get(0));
        assertEquals("Late screening", texts.get(texts.size() - 1));
        assertEquals(texts.indexOf("Late screening") + 1, texts.size());
        // The title comes first and the session last, with four texts in all. A heading for a day
        // with no session at this venue would raise the count.
        assertEquals(4, texts.size());
    }
}
