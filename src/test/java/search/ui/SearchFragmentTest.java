package search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    // Results of every kind are ranked by score, better matches first (a venue's name over a news
    // title, over a performer's description, an info body and a tag), accents in the text not
    // counting; the items that do not match are left out.
    @Test
    public void resultsAreRankedByScoreWithoutNonMatches() throws InterruptedException {
        FirebaseFirestore db = TestData.seed();
        DocumentReference en = db.collection("languages").document("en");
        en.collection("news").document("n2").set(TestData.map("title", "Gardén party", "body", "Music and films.", "time", TestData.at(-2)));
        en.collection("performers").document("p3").set(TestData.map("name", "Carla Dias", "description", "Films in the garden.",
                "tags", Arrays.asList("Garden films"), "sessionIds", Arrays.asList(), "venueIds", Arrays.asList()));
        db.collection("infoCategories").document("c1").collection("info").document("i2")
                .set(TestData.map("title", "Entrance", "body", "Garden entrance is free.", "order", 2, "categoryId", "c1"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment fragment = new SearchFragment();
        activity.showFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.layout.searchEdit.setText("garden");

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 150 && rows.size() < 5; i++) {
            Thread.sleep(20);
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            rows = rowTexts(root);
        }
        assertEquals(Arrays.asList("Garden Stage", "Gardén party", "Carla Dias", "Entrance", "Garden films"), rows);
    }

    // The texts of the rows of the first RecyclerView in the tree, in order.
    private static List<String> rowTexts(View root) {
        RecyclerView list = find(root);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
