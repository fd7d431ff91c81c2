/*
 * Hosts NewsFragment in a FragmentActivity on the seeded fixture. It checks the list, the detail
 * screen a tap opens from it, and that the list shows the newest item first.
 */
package app.news;

import static testing.Views.*;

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

import app.news.detail.NewsDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @After
    public void stopKoin() {
        // Stops the global Koin container so the next test's application start can set it up
        // again.
        GlobalContextExtKt.stopKoin();
    }

    // The list shows the news item; a tap opens its detail with the title and the body.
    @Test
    public void newsListOpensDetailWithTitleAndBody() throws Exception {
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new NewsFragment());
        View root = activity.getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Programme announced");
        assertTrue(texts.contains("The full programme is online."));

        // The tap goes through the list row; waiting again for both texts gives the detail screen
        // time to load.
        clickText(root, "Programme announced");
        texts = waitForTexts(root, "Programme announced", "The full programme is online.");
        // The detail screen replaces the list in fragment_container of the same activity instead
        // of opening a new activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsDetailFragment);
        assertTrue(texts.contains("Programme announced"));
        assertTrue(texts.contains("The full programme is online."));
    }

    // Newest first, whatever order the items were written in.
    @Test
    public void newsListIsNewestFirst() throws Exception {
        // Written right after seeding and before the screen opens; the order check relies on
        // TestData.at(-1) being later than the seeded item's time.
        TestData.seed().collection("languages").document("en").collection("news").document("n0")
                .set(TestData.map("title", "Tickets on sale", "body", "Get yours.", "time", TestData.at(-1)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new NewsFragment());
        List<String> texts = waitForTexts(activity.getWindow().getDecorView(), "Programme announced", "Tickets on sale");
        assertTrue(texts.indexOf("Tickets on sale") < texts.indexOf("Programme announced"));
    }
}
