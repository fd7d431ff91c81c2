/*
 * Robolectric tests of the performer detail screen against freshly seeded data. open() seeds and
 * starts an empty FragmentActivity; each test then shows a PerformerDetailFragment for a seeded
 * performer id and polls the shown texts through Views.waitFor. The tests cover which sessions are
 * listed (p2 has s2 and s3, p1 only s1), the header like button of a single-session performer,
 * which writes the liked id to the user's userPrograms document and leaves no reminder job for a
 * session already running, and a session card opening SessionDetailFragment.
 */
package ui.performerdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sessiondetail.SessionDetailFragment;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import testing.TestData;
import testing.Views;

@RunWith(RobolectricTestRunner.class)
public class PerformerDetailFragmentTest {

    private FragmentActivity activity;
    private View root;

    @Before
    public void open() {
        // Seeding first gives the activity a fresh database and leaves nobody signed in.
        TestData.seed();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    // The performer's name, description and each of its sessions; with several sessions the header
    // has no like button.
    @Test
    public void showsNameDescriptionAndSessions() {
        PerformerDetailFragment fragment = PerformerDetailFragment.newInstance("p2");
        activity.showFragment(fragment);
        // Morning shorts is s3, one of p2's two sessions; Opening night belongs only to p1 and
        // must stay absent.
        waitFor(() -> texts().contains("Morning shorts"));
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Bruno Reis", "Animator.", "Late screening", "Morning shorts")));
        assertFalse(texts().contains("Opening night"));
        // p2 lists two sessionIds, so the header's action button stays hidden.
        assertFalse(fragment.getLayout().getActionButton().isShown());
    }

    // A performer with one session likes it from the header; a session already running is stored
    // in the programme with no reminder left to schedule.
    @Test
    public void headerLikesTheOnlySessionWithoutReminderOnceItStarted() {
        PerformerDetailFragment fragment = PerformerDetailFragment.newInstance("p1");
        activity.showFragment(fragment);
        // The uid is read right after the click, so a user must be signed in by then, seed having
        // signed everybody out.
        waitFor(() -> texts().contains("Opening night") && FirebaseAuth.getInstance().getCurrentUser() != null);
        View like = fragment.getLayout().getActionButton().getImageButton();
        assertTrue(like.isShown());
        like.performClick();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Polls until the like has been written to the user's document.
        waitFor(() -> FirebaseFirestore.getInstance().collection("userPrograms").document(uid).get().getResult().exists());
        assertEquals(Collections.singletonList("s1"),
                FirebaseFirestore.getInstance().collection("userPrograms").document(uid).get().getResult().get("likedSessionsIds"));
        // s1 runs from at(-1) to at(1), so it has already started and no job with its tag may
        // exist.
        assertTrue(JobManager.instance().getAllJobRequestsForTag("session_notification_job_s1").isEmpty());
    }

    // A session card, even one whose image list is empty, opens that session's detail.
    @Test
    public void sessionCardWithoutImagesOpensItsDetail() {
        // Written before the fragment is shown, so the card for s2 is built from a document with
        // an empty images list and forcedSessionDetail set.
        FirebaseFirestore.getInstance().collection("languages").document("en").collection("sessions").document("s2")
                .update("images", Collections.emptyList(), "forcedSessionDetail", true);
        activity.showFragment(PerformerDetailFragment.newInstance("p2"));
        waitFor(() -> texts().contains("Late screening"));
        // Views.clickText taps the nearest ancestor of the text that has a click listener.
        Views.clickText(root, "Late screening");
        // Passes once any fragment held by the activity's support manager is a
        // SessionDetailFragment.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SessionDetailFragment));
    }

    private List<String> texts() {
        return Views.shownTexts(root);
    }

    private void waitFor(BooleanSupplier condition) {
        Views.waitFor(root, condition);
    }
}
