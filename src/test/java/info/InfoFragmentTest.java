package info;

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
        db.collection("languages").document("en").collection("infoCategories").document("c0").set(TestData.map("name", "Access", "order", 0));
        db.collection("infoCategories").document("c0").collection("info").document("i0")
                .set(TestData.map("title", "Wheelchairs", "body", "Step-free.", "order", 1, "categoryId", "c0"));
        db.collection("infoCategories").document("c1").collection("info").document("i2")
                .set(TestData.map("title", "Discounts", "body", "Students pay 3 euros.", "order", 1, "categoryId", "c1"));
        db.collection("infoCategories").document("c1").collection("info").document("i3")
                .set(TestData.map("title", "Box office hours", "body", "From noon.", "order", 0, "categoryId", "c1"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new InfoFragment());
        List<String> texts = waitForTexts(activity.getWindow().getDecorView(), "Access", "Tickets", "Prices", "Discounts", "Box office hours");
        List<String> shown = new ArrayList<>(texts);
        shown.retainAll(Arrays.asList("Access", "Wheelchairs", "Tickets", "Box office hours", "Discounts", "Prices"));
        assertEquals(Arrays.asList("Access", "Wheelchairs", "Tickets", "Box office hours", "Discounts", "Prices"), shown);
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
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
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
