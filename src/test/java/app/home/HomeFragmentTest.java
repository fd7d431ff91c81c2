/*
 * Starts MainActivity on the seeded Firestore fixture and checks the home screen's content, once
 * for a signed-in user who follows a friend and once for an anonymous user. Both tests wait until
 * a set of texts shows, then assert on the shown texts, which are read in order.
 */
package app.home;

import static testing.Views.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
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

import cz.alrenex.a4e.screens.main.MainActivity;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void stopKoin() {
        // Stops the global Koin container after each test so the next MainActivity start can set
        // it up again.
        GlobalContextExtKt.stopKoin();
    }

    // A signed-in user who follows a friend: the session on now, an empty programme, the friend (by first name) and the news.
    @Test
    public void homeShowsHappeningNowEmptyProgrammeFriendsAndNews() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // The token is an arbitrary string; the uid read right after keys the user's userData
        // document.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        db.collection("userData").document(uid).set(TestData.map("followedPrograms", Arrays.asList("f1")));
        db.collection("userPrograms").document("f1").set(TestData.map("isPublic", true, "name", "Carla Dias",
                "likedSessionsIds", Arrays.asList("s2")));

        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Waiting for the session, the friend's first name and the news title makes sure all three
        // sections have loaded before asserting.
        List<String> texts = waitForTexts(root, "Opening night", "Carla", "Programme announced");

        // The item right after the Happening now heading must be the session that is on now.
        assertEquals("Opening night", texts.get(texts.indexOf("Happening now") + 1));
        // Late screening, the session the followed friend likes, must not show; the user's own
        // empty programme shows its placeholder instead.
        assertFalse(texts.contains("Late screening"));
        assertTrue(texts.contains("Add sessions to your programme to see them here."));
        assertTrue(texts.contains("Carla"));
        assertTrue(texts.contains("The full programme is online."));
    }

    // Signed out (anonymous) the friends strip asks to sign in; of the news only the latest shows.
    @Test
    public void anonymousUserIsAskedToSignInAndOnlyLatestNewsShows() throws Exception {
        FirebaseFirestore db = TestData.seed();
        // This item is written before MainActivity starts. The news test shows that
        // TestData.at(-1) sorts ahead of the seeded item, so this one is the latest and the seeded
        // title must be absent.
        db.collection("languages").document("en").collection("news").document("n2")
                .set(TestData.map("title", "Tickets on sale", "body", "Get yours.", "time", TestData.at(-1)));

        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        List<String> texts = waitForTexts(root, "Tickets on sale", "Sign in");

        assertTrue(texts.contains("Sign in to follow your friends' programmes."));
        assertFalse(texts.contains("Programme announced"));
    }
}
