package app.sessiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class SessionDetailFragmentTest {

    private FragmentActivity activity;
    private View root;

    @Before
    public void open() {
        TestData.seed();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    // The header shows the session's name, venue and time; the like button puts the session in the
    // anonymous user's programme and schedules its reminder.
    @Test
    public void headerShowsSessionAndLikeStoresItWithReminder() {
        SessionDetailFragment fragment = SessionDetailFragment.newInstance("s2");
        activity.showFragment(fragment);
        waitFor(() -> texts().contains("Late screening") && FirebaseAuth.getInstance().getCurrentUser() != null);
        assertTrue(texts().toString(), texts().contains("Garden Stage"));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("\\d{1,2}:\\d{2}.* – \\d{1,2}:\\d{2}.* · Garden Stage")));

        fragment.getLayout().getActionButton().getImageButton().performClick();
        waitFor(() -> program().exists());
        assertEquals(Collections.singletonList("s2"), program().get("likedSessionsIds"));
        Set<JobRequest> jobs = JobManager.instance().getAllJobRequestsForTag("session_notification_job_s2");
        assertEquals(1, jobs.size());
        assertEquals("s2", jobs.iterator().next().getExtras().getString("session_id", null));
    }

    // Liking again unlikes: the session leaves the programme and its reminder is cancelled.
    @Test
    public void secondClickUnlikesAndCancelsTheReminder() {
        SessionDetailFragment fragment = SessionDetailFragment.newInstance("s2");
        activity.showFragment(fragment);
        waitFor(() -> texts().contains("Late screening") && FirebaseAuth.getInstance().getCurrentUser() != null);
        View like = fragment.getLayout().getActionButton().getImageButton();
        like.performClick();
        waitFor(() -> program().exists() && fragment.controller.getSessionDetailData().isLiked());
        like.performClick();
        waitFor(() -> !fragment.controller.getSessionDetailData().isLiked());
        assertEquals(Collections.emptyList(), program().get("likedSessionsIds"));
        assertTrue(JobManager.instance().getAllJobRequestsForTag("session_notification_job_s2").isEmpty());
    }

    private static DocumentSnapshot program() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        return FirebaseFirestore.getInstance().collection("userPrograms").document(uid).get().getResult();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out, showing " + texts());
    }
}
