/*
 * Exercises the ProgramRepository taken from the app's Koin graph against seeded Firestore data,
 * the anonymous user, and JobManager reminders. Every check goes through await, which idles the
 * main looper and sleeps until a probe returns non-null. The probes likes, followed and signedIn
 * return null until the expected state appears, so intermediate writes are skipped rather than
 * asserted. Likes are read per language document under languages/{id}/sessions/s2, and reminders
 * by the tag built from the session id.
 */
package cz.alrenex.a4e.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionItemData;
import io.reactivex.observers.TestObserver;
import kotlin.jvm.internal.Reflection;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class ProgramRepositoryImplTest {

    // A like adds the session to the user's programme, adds one like in every language and
    // schedules its reminder; an unlike takes all three back; a session that has begun is liked
    // with no reminder.
    @Test
    public void likeAndUnlikeChangeProgrammeLikesAndReminder() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // A second language holding s2 with 4 likes makes a per-language check possible: 4 becomes
        // 5 on the like and returns to 4 on the unlike, while "en" goes to 1 and back to 0.
        db.collection("languages").document("pt").set(TestData.map("name", "Português"));
        db.collection("languages").document("pt").collection("sessions").document("s2").set(TestData.map("name", "Sessão tardia", "likes", 4));
        ProgramRepository programs = get(ProgramRepository.class);
        String uid = signedIn();
        TestObserver<List<Session>> loaded = get(SessionsRepository.class).observeCollection().test();
        // The first emission is used, and the seeded order is relied on: index 0 is the opening
        // session s1 and index 1 is the late one s2.
        List<Session> sessions = await(() -> loaded.valueCount() == 0 ? null : loaded.values().get(0));
        Session opening = sessions.get(0);
        Session late = sessions.get(1);
        DocumentReference program = db.collection("userPrograms").document(uid);
        String tag = "session_notification_job_s2";

        // The second constructor argument is the current liked state. false here makes the call a
        // like, and true below makes it an unlike.
        programs.likeOrUnlikeSession(new SessionItemData(late, false, Collections.emptyList()));
        assertEquals(Arrays.asList("s2"), await(() -> program.get().getResult().get("likedSessionsIds")));
        // Passing the expected count makes likes return null until that value is stored, so await
        // keeps polling instead of returning an intermediate count.
        assertEquals(1L, (long) await(() -> likes(db, "en", 1L)));
        assertEquals(5L, (long) await(() -> likes(db, "pt", 5L)));
        Set<JobRequest> reminders = JobManager.instance().getAllJobRequestsForTag(tag);
        assertEquals(1, reminders.size());
        // The reminder's extras carry the session name, read from the English session, so a
        // failure here points at the job payload rather than at scheduling.
        assertEquals("Late screening", reminders.iterator().next().getExtras().getString("session_name", null));

        programs.likeOrUnlikeSession(new SessionItemData(late, true, Collections.emptyList()));
        assertEquals(0L, (long) await(() -> likes(db, "en", 0L)));
        assertEquals(4L, (long) await(() -> likes(db, "pt", 4L)));
        assertEquals(Collections.emptyList(), program.get().getResult().get("likedSessionsIds"));
        assertEquals(0, JobManager.instance().getAllJobRequestsForTag(tag).size());

        programs.likeOrUnlikeSession(new SessionItemData(opening, false, Collections.emptyList()));
        // The empty list left by the unlike is treated as not yet written, so the wait lasts until
        // the new like of s1 lands.
        assertEquals(Arrays.asList("s1"), await(() -> {
            Object liked = program.get().getResult().get("likedSessionsIds");
            return Collections.emptyList().equals(liked) ? null : liked;
        }));
        // The tag for s1 must stay empty: a session that has begun is liked without scheduling a
        // reminder.
        assertEquals(0, JobManager.instance().getAllJobRequestsForTag("session_notification_job_s1").size());
    }

    // Following adds a programme once to userData/{uid}.followedPrograms, unfollowing removes only
    // that one, and unfollowing one not followed changes nothing.
    @Test
    public void followAndUnfollowChangeFollowedProgrammes() throws Exception {
        FirebaseFirestore db = TestData.seed();
        ProgramRepository programs = get(ProgramRepository.class);
        DocumentReference userData = db.collection("userData").document(signedIn());

        // Each result is subscribed at once. Its outcome is checked through followed, which polls
        // the document, rather than through the returned stream.
        programs.startFollowing("f1").subscribe();
        assertEquals(Arrays.asList("f1"), followed(userData, 1));
        programs.startFollowing("f2").subscribe();
        assertEquals(Arrays.asList("f1", "f2"), followed(userData, 2));
        // Following "f1" again leaves the list as ["f1", "f2"], so a duplicate follow adds
        // nothing.
        programs.startFollowing("f1").subscribe();
        assertEquals(Arrays.asList("f1", "f2"), followed(userData, 2));
        programs.stopFollowing("f1").subscribe();
        assertEquals(Arrays.asList("f2"), followed(userData, 1));
        // Unfollowing "f3", which was never followed, leaves ["f2"] untouched.
        programs.stopFollowing("f3").subscribe();
        assertEquals(Arrays.asList("f2"), followed(userData, 1));
    }

    private static List<?> followed(DocumentReference userData, int size) throws Exception {
        return await(() -> {
            List<?> followed = (List<?>) userData.get().getResult().get("followedPrograms");
            // null is returned until the field exists with the expected size, so await skips the
            // states before each write.
            return followed != null && followed.size() == size ? followed : null;
        });
    }

    // The likes of s2 in the language when they equal the expected count, else null.
    private static Long likes(FirebaseFirestore db, String language, long expected) {
        Long likes = db.collection("languages").document(language).collection("sessions").document("s2").get().getResult().getLong("likes");
        // A missing likes field also reads as null, so a counter not yet created counts as not
        // matching.
        return likes != null && likes == expected ? likes : null;
    }

    private static String signedIn() throws Exception {
        // The user signs in asynchronously; until then getCurrentUser is null and await keeps
        // polling.
        return await(() -> FirebaseAuth.getInstance().getCurrentUser() == null ? null : FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    private static <T> T get(Class<T> type) {
        // The type is looked up in Koin's global context with no qualifier and no parameters; cast
        // throws at once if the graph returns another type.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    // Idles the main looper until the value is not null, up to 3 s.
    private static <T> T await(Callable<T> value) throws Exception {
        // Idling runs callbacks posted to the main looper before each probe, and the 20 ms sleep
        // lets work off the main thread progress: 150 rounds make the 3 s.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) return result;
            Thread.sleep(20);
        }
        // The assertion always throws with "timed out", so the return below is never reached.
        assertTrue("timed out", false);
        return null;
    }
}
