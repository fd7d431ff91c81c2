/*
 * Shows InfoFragment inside the app's FragmentActivity over seeded data and reads the screen
 * through the shared waitForTexts and clickText helpers. The first test checks that an info
 * follows its category name and that tapping it leaves an InfoDetailFragment in the container. The
 * second writes extra categories and infos straight into the store to check how both are sorted.
 */
package info;

import static testing.Views.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import info.detail.InfoDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.skeleton.indielisboa.R;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @After
    public void stopKoin() {
        // Clears the Koin context after each test so none carries over into the next.
        GlobalContextExtKt.stopKoin();
    }

    // A category shows under its name with its infos; a tap on an info opens its title and body.
    @Test
    public void infoCategoryListsItsInfosAndOpensDetail() throws Exception {
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new InfoFragment());
        View root = activity.getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Tickets", "Prices");
        // Adjacent indexes mean Prices is listed right under its category name Tickets, with no
        // other text between them.
        assertEquals(texts.indexOf("Tickets") + 1, texts.indexOf("Prices"));

        clickText(root, "Prices");
        texts = waitForTexts(root, "Prices", "A ticket costs 5 euros.");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof InfoDetailFragment);
        assertTrue(texts.contains("Prices"));
        assertTrue(texts.contains("A ticket costs 5 euros."));
    }

    // Categories by their order, and in each its infos by order, then by title.
    @Test
    public void categoriesAndInfosFollowTheirOrder() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // Access has order 0 and is expected above the seeded Tickets category.
        db.collection("languages").document("en").collection("infoCategories").document("c0").set(TestData.map("name", "Access", "order", 0));
        // Infos are stored under the top-level infoCategories path, not under the language, and
        // still carry their categoryId.
        db.collection("infoCategories").document("c0").collection("info").document("i0")
                .set(TestData.map("title", "Wheelchairs", "body", "Step-free.", "order", 1, "categoryId", "c0"));
        // With orders 0 and 1, Box office hours should come first under Tickets, then Discounts
        // before the seeded Prices.
        db.collection("infoCategories").document("c1").collection("info").document("i2")
                .set(TestData.map("title", "Discounts", "body", "Students pay 3 euros.", "order", 1, "categoryId", "c1"));
        db.collection("infoCategories").document("c1").collection("info").document("i3")
                .set(TestData.map("title", "Box office hours", "body", "From noon.", "order", 0, "categoryId", "c1"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new InfoFragment());
        List<String> texts = waitForTexts(activity.getWindow().getDecorView(), "Access", "Tickets", "Prices", "Discounts", "Box office hours");
        List<String> shown = new ArrayList<>(texts);
        // retainAll drops every other text while keeping the list's order, so the equality checks
        // the order alone.
        shown.retainAll(Arrays.asList("Access", "Wheelchairs", "Tickets", "Box office hours", "Discounts", "Prices"));
        assertEquals(Arrays.asList("Access", "Wheelchairs", "Tickets", "Box office hours", "Discounts", "Prices"), shown);
    }
}
