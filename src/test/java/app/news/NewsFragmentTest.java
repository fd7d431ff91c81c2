package app.news;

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

        clickText(root, "Programme announced");
        texts = waitForTexts(root, "Programme announced", "The full programme is online.");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsDetailFragment);
        assertTrue(texts.contains("Programme announced"));
        assertTrue(texts.contains("The full programme is online."));
    }

    // Newest first, whatever order the items were written in.
    @Test
    public void newsListIsNewestFirst() throws Exception {
        TestData.seed().collection("languages").document("en").collection("news").document("n0")
                .set(TestData.map("title", "Tickets on sale", "body", "Get yours.", "time", TestData.at(-1)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.showFragment(new NewsFragment());
        List<String> texts = waitForTexts(activity.getWindow().getDecorView(), "Programme announced", "Tickets on sale");
        assertTrue(texts.indexOf("Tickets on sale") < texts.indexOf("Programme announced"));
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
