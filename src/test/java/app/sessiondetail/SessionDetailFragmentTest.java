/*
 * Drives the session detail screen for session s2 inside a Robolectric-built FragmentActivity,
 * with data laid down by TestData.seed, and checks what the header renders and what the like
 * button writes. Each test shows the fragment and waits until the session name is on screen and a
 * Firebase user exists. It then clicks the like button's inner image button and polls Firestore
 * and JobManager until the effect appears. The helpers share the content view stored by open.
 * program reads the current user's userPrograms document by uid, so it can only run once a user is
 * signed in.
 */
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
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class SessionDetailFragmentTest {

    /**
     * A new activity is built before every test, so no fragment shown by one test is still on
     * screen in the next.
     */
    private FragmentActivity activity;
    private View root;

    /**
     * Seeding runs before the activity is built, so the fragment's first reads already see the
     * seeded documents.
     */
    @Before
    public void open() {
        TestData.seed();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // android.R.id.content holds only the activity's own views, so texts() reads what the
        // fragment shows and not the system window decor.
        root = activity.findViewById(android.R.id.content);
    }

    // The header shows the session's name, venue and time; the like button puts the session in the
    // anonymous user's programme and schedules its reminder.
    @Test
    public void headerShowsSessionAndLikeStoresItWithReminder() {
        SessionDetailFragment fragment = SessionDetailFragment.newInstance("s2");
        activity.showFragment(fragment);
        // Both conditions are needed. program() calls getCurrentUser().getUid(), which throws
        // while no user is signed in, so waiting for the title alone is not enough before
        // clicking.
        waitFor(() -> texts().contains("Late screening") && FirebaseAuth.getInstance().getCurrentUser() != null);
        assertTrue(texts().toString(), texts().contains("Garden Stage"));
        // The pattern expects an en dash between the times and a middle dot before the venue. For
        // example, "20:00 – 22:30 · Garden Stage" matches, and the ".*" after each time also
        // allows a suffix such as "PM".
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("\\d{1,2}:\\d{2}.* – \\d{1,2}:\\d{2}.* · Garden Stage")));
        // The like button is anchored to the header and drawn above its app bar, not hidden under it.
        assertTrue(fragment.getLayout().getActionButton().getZ() > fragment.getLayout().appBarLayout.getZ());

        // The click goes to the ImageButton inside the action button, because that is the view the
        // fragment's listener is checked on.
        fragment.getLayout().getActionButton().getImageButton().performClick();
        // exists() only becomes true once the like's write has reached the store; the field is
        // asserted after that.
        waitFor(() -> program().exists());
        assertEquals(Collections.singletonList("s2"), program().get("likedSessionsIds"));
        // The tag joins a fixed prefix with the session id, so a size of one shows the like
        // scheduled exactly one reminder for s2.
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
        // The test also waits for the controller's liked flag. Clicking again before the flag
        // flips could read the old state and like a second time instead of unliking.
        waitFor(() -> program().exists() && fragment.controller.getSessionDetailData().isLiked());
        like.performClick();
        waitFor(() -> !fragment.controller.getSessionDetailData().isLiked());
        // Unliking leaves the field in place as an empty list rather than removing it, so the test
        // compares with an empty list and not with null.
        assertEquals(Collections.emptyList(), program().get("likedSessionsIds"));
        assertTrue(JobManager.instance().getAllJobRequestsForTag("session_notification_job_s2").isEmpty());
    }

    private static DocumentSnapshot program() {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The task's result is read at once; Task.getResult throws IllegalStateException while the
        // read is still running.
        return FirebaseFirestore.getInstance().collection("userPrograms").document(uid).get().getResult();
    }

    private List<String> texts() {
        return Views.shownTexts(root);
    }

    private void waitFor(BooleanSupplier condition) {
        Views.waitFor(root, condition);
    }
}
