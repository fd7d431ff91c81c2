/*
 * Subscribes to SessionDataProvider from the app's Koin graph with a filter that keeps every
 * session, and checks each session's liked state and friend avatars. Setup writes the signed-in
 * user's programme, two public programmes f1 and f2, and a userData document that follows only f1.
 * The await helper reduces the latest emitted list to "id liked" or "id -" strings. It polls until
 * a given entry appears, so the test can wait for a state without depending on how many emissions
 * come before it. Rewriting the user's programme then shows the stream updating in place.
 */
package cz.alrenex.a4e.model.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.SessionData;
import io.reactivex.observers.TestObserver;
import kotlin.jvm.internal.Reflection;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class SessionDataProviderImplTest {

    // A session is liked when the user's programme lists it, and shows the pictures of the followed
    // public programmes that list it (not of programmes the user does not follow); a change of the
    // programme is seen at once.
    @Test
    public void sessionsAreLikedFromTheUsersProgrammeWithFollowedFriendsPictures() throws InterruptedException {
        FirebaseFirestore db = TestData.seed();
        ProgramRepository programs = (ProgramRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null);
        SessionDataProvider provider = (SessionDataProvider) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null);
        // The sign-in is polled by idling only, up to 150 rounds; getUid below throws if no user
        // arrived by then.
        for (int i = 0; i < 150 && FirebaseAuth.getInstance().getCurrentUser() == null; i++) idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        db.collection("userPrograms").document(uid).set(TestData.map("likedSessionsIds", Arrays.asList("s2")));
        // f1 is public and followed and lists s1 and s2. f2 is public but not followed and lists
        // only s1. So s1 should show only f1's picture, and s3 should show none.
        db.collection("userPrograms").document("f1").set(TestData.map("isPublic", true, "likedSessionsIds", Arrays.asList("s1", "s2"), "image", "https://example.org/f1.png"));
        db.collection("userPrograms").document("f2").set(TestData.map("isPublic", true, "likedSessionsIds", Arrays.asList("s1"), "image", "https://example.org/f2.png"));
        db.collection("userData").document(uid).set(TestData.map("followedPrograms", Arrays.asList("f1")));

        // The filter accepts every session, so all three seeded sessions appear in each emitted
        // list.
        TestObserver<List<SessionData>> sessions = provider.observeSessionData(programs, session -> true).test();
        assertEquals(Arrays.asList("s1 -", "s2 liked", "s3 -"), await(sessions, "s2 liked"));
        List<SessionData> last = sessions.values().get(sessions.valueCount() - 1);
        // Index 0 is s1 and index 2 is s3, per the order asserted just above.
        assertEquals(Collections.singletonList(new Image("https://example.org/f1.png")), last.get(0).getFriendAvatars());
        assertEquals(Collections.emptyList(), last.get(2).getFriendAvatars());

        // Overwriting the programme with s1 and s3 must flip all three states without a new
        // subscription.
        db.collection("userPrograms").document(uid).set(TestData.map("likedSessionsIds", Arrays.asList("s1", "s3")));
        assertEquals(Arrays.asList("s1 liked", "s2 -", "s3 liked"), await(sessions, "s3 liked"));
        // Disposing stops the subscription and its listeners before the test ends.
        sessions.dispose();
    }

    // Waits up to 3 s for the latest list to hold the given "id state" entry and returns the list.
    private static List<String> await(TestObserver<List<SessionData>> sessions, String entry) throws InterruptedException {
        List<String> states = new ArrayList<>();
        // The list is rebuilt from the latest emission on every pass and stays empty while nothing
        // has been emitted. The loop ends as soon as the entry is present.
        for (int i = 0; i < 150 && !states.contains(entry); i++) {
            idle();
            Thread.sleep(20);
            states.clear();
            if (sessions.valueCount() == 0) continue;
            for (SessionData data : sessions.values().get(sessions.valueCount() - 1)) {
                states.add(data.getSession().getId() + (data.isLiked() ? " liked" : " -"));
            }
        }
        // The failure message shows the last states seen, so a timeout shows which sessions had
        // the wrong liked state.
        assertTrue(states.toString(), states.contains(entry));
        return states;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
