package app.venues.ui;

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
        GlobalContextExtKt.stopKoin();
    }

    // The venues in their order; a tap opens the venue with its sessions under each day.
    @Test
    public void venuesListOpensVenueWithSessionsPerDay() throws Exception {
        TestData.seed();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new VenuesFragment());
        View root = activity.getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Main Hall", "Garden Stage");
        assertTrue(texts.indexOf("Main Hall") < texts.indexOf("Garden Stage"));

        clickText(root, "Main Hall");
        texts = waitForTexts(root, "Opening night", "Morning shorts");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VenueDetailFragment);
        // Title, then each day's heading above its sessions; the other venue's session is not there.
        int opening = texts.indexOf("Opening night");
        assertEquals("Main Hall", texts.get(0));
        assertEquals(opening + 3, texts.size());
        assertEquals("Morning shorts", texts.get(opening + 2));
        assertNotEquals(texts.get(opening - 1), texts.get(opening + 1));
    }

    // Order decides over the name; a venue's detail leaves out the days it has no session on.
    @Test
    public void venuesByOrderAndDetailSkipsEmptyDays() throws Exception {
        TestData.seed().collection("languages").document("en").collection("venues").document("v0")
                .set(TestData.map("name", "Zeta Room", "order", 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new VenuesFragment());
        View root = activity.getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Zeta Room", "Main Hall", "Garden Stage");
        assertTrue(texts.indexOf("Zeta Room") < texts.indexOf("Main Hall"));

        activity.showFragment(VenueDetailFragment.newInstance("v2"));
        texts = waitForTexts(root, "Late screening");
        assertEquals("Garden Stage", texts.get(0));
        assertEquals("Late screening", texts.get(texts.size() - 1));
        assertEquals(texts.indexOf("Late screening") + 1, texts.size());
        assertEquals(4, texts.size());
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> waitForTexts(View root, String... wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 3000);
            texts.clear();
            collect(root, texts);
            if (texts.containsAll(Arrays.asList(wanted))) break;
            Thread.sleep(20);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
