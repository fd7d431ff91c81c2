/*
 * Exercises the friends' programmes feature under Robolectric: sharing one's own programme, the
 * shared-link screen, a friend's programme, the followed list, and the deep link that reaches the
 * shared screen. setUp seeds the Firestore fixture and two friend programmes. Each test signs in
 * where it needs a user, hosts the fragment under test in a fresh FragmentActivity through show,
 * and then polls with waitFor, because the screens load their data asynchronously. Assertions read
 * the view tree through texts and findText, which only see shown views, and read stored documents
 * through doc.
 */
package app.friends.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.friends.program.share.FriendSharedProgramFragment;
import app.ui.dialog.ConfirmDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.login.LoginActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.skeleton.indielisboa.R;

import friends.program.detail.FriendProgramFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.TestData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FriendProgramsTest {
    /**
     * Fixture database returned by TestData.seed, used to write extra documents and to read
     * results back through doc.
     */
    private FirebaseFirestore db;
    private Application app;

    @Before
    public void setUp() {
        db = TestData.seed();
        app = RuntimeEnvironment.getApplication();
        // A friend's public programme liking a session today and one tomorrow, and a private one.
        db.collection("userPrograms").document("f1").set(TestData.map("isPublic", true, "name", "Marta Sousa",
                "likedSessionsIds", Arrays.asList("s1", "s3")));
        // f2 is private, so screens that list only public programmes must leave it out; the
        // followed-list test relies on this.
        db.collection("userPrograms").document("f2").set(TestData.map("isPublic", false, "name", "Pedro Alves",
                "likedSessionsIds", Arrays.asList("s2")));
    }

    @After
    public void tearDown() {
        // Stops the global Koin container after each test so the next test's application start can
        // set it up again.
        GlobalContextExtKt.stopKoin();
    }

    // Share on the friends' list makes my programme public and offers its /programs/{uid} link.
    @Test
    public void shareMakesMyProgrammePublicAndOffersItsLink() throws Exception {
        String me = signIn("Rita Lopes");
        FragmentActivity host = show(new FriendProgramListFragment());
        View root = host.getWindow().getDecorView();
        String share = host.getString(R.string.friends_list_share_btn);
        waitFor(root, () -> findText(root, share) != null);
        findText(root, share).performClick();
        // Sharing starts an activity instead of changing this screen, so the wait peeks at the
        // shadow application's queue of started activities without taking from it; the next line
        // takes the intent off.
        waitFor(root, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's text is the
        // link ending in the signed-in user's uid.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://festival.example/programs/" + me, send.getStringExtra(Intent.EXTRA_TEXT));
        // The public flag is written asynchronously, so it is polled rather than read once right
        // after the click.
        waitFor(root, () -> Boolean.TRUE.equals(doc("userPrograms", me).getBoolean("isPublic")));
    }

    // A shared link's screen shows the sharer's sessions; Add follows the programme and the
    // added notice replaces the buttons.
    @Test
    public void sharedProgrammeScreenAddFollowsIt() throws Exception {
        String me = signIn("Rita Lopes");
        FriendSharedProgramFragment fragment = sharedProgramme("f1");
        View root = show(fragment).getWindow().getDecorView();
        // Waiting for both the buttons panel and a session title makes sure the follow state and
        // the programme's sessions have both loaded before the other panels are checked.
        waitFor(root, () -> fragment.layout.buttonsLayout.isShown() && texts(root).contains("Opening night"));
        assertTrue(texts(root).contains("Marta Sousa"));
        assertTrue(texts(root).contains("Morning shorts"));
        // For a signed-in user who does not follow f1 yet, the buttons panel is the only one of
        // the three panels that is visible.
        assertFalse(fragment.layout.addedLayout.isShown());
        assertFalse(fragment.layout.loggedOutLayout.isShown());

        fragment.layout.addButton.performClick();
        // Add writes f1 into the user's followedPrograms in userData, and the list must hold
        // exactly that one id, since the user followed nothing before.
        waitFor(root, () -> Collections.singletonList("f1").equals(doc("userData", me).get("followedPrograms")));
        waitFor(root, () -> fragment.layout.addedLayout.isShown() && !fragment.layout.buttonsLayout.isShown());
    }

    // The shared screen's panel: the anonymous user is asked to sign in (which opens the login),
    // a programme followed already shows the added notice, Discard closes the screen.
    @Test
    public void sharedProgrammePanelFollowsTheUser() throws Exception {
        // Nothing has signed in yet, so the screen treats the user as anonymous and shows the
        // sign-in panel.
        FriendSharedProgramFragment anonymous = sharedProgramme("f1");
        FragmentActivity host = show(anonymous);
        View root = host.getWindow().getDecorView();
        waitFor(root, () -> anonymous.layout.loggedOutLayout.isShown());
        assertFalse(anonymous.layout.buttonsLayout.isShown());
        anonymous.layout.signInButton.performClick();
        // Sign in only starts LoginActivity; the shared screen is still there, so Discard can be
        // pressed on it next.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        anonymous.layout.discardButton.performClick();
        // Discard finishes the hosting activity itself rather than just removing the fragment.
        assertTrue(host.isFinishing());

        String me = signIn("Rita Lopes");
        // Writing followedPrograms before the screen opens makes the screen start in the followed
        // state, so it shows the added notice and no Add button.
        db.collection("userData").document(me).set(TestData.map("followedPrograms", Arrays.asList("f1")));
        FriendSharedProgramFragment followed = sharedProgramme("f1");
        View root2 = show(followed).getWindow().getDecorView();
        waitFor(root2, () -> followed.layout.addedLayout.isShown());
        assertFalse(followed.layout.buttonsLayout.isShown());
        assertFalse(followed.layout.loggedOutLayout.isShown());
    }

    // A friend's programme lists the sessions it liked, under their days, and only those.
    @Test
    public void friendsProgrammeShowsItsLikedSessions() throws Exception {
        // This screen is opened without anyone signing in; only the programme id is passed.
        View root = show(FriendProgramFragment.newInstance("f1")).getWindow().getDecorView();
        waitFor(root, () -> texts(root).contains("Opening night") && texts(root).contains("Morning shorts"));
        assertTrue(texts(root).contains("Marta Sousa"));
        // f1 likes s1 and s3, so Late screening, which the reminder test ties to s2, must not
        // appear.
        assertFalse(texts(root).contains("Late screening"));
    }

    // The followed programmes (public ones only): a row opens the friend's programme; in edit
    // mode its delete icon asks first, then the programme is unfollowed and leaves the list.
    @Test
    public void followedProgrammesListOpensAndUnfollows() throws Exception {
        String me = signIn("Rita Lopes");
        // The user follows both friends, but f2 is private and must not get a row.
        db.collection("userData").document(me).set(TestData.map("followedPrograms", Arrays.asList("f1", "f2")));
        FriendProgramListFragment list = new FriendProgramListFragment();
        View root = show(list).getWindow().getDecorView();
        waitFor(root, () -> findText(root, "Marta Sousa") != null);
        assertNull(findText(root, "Pedro Alves"));

        ((View) findText(root, "Marta Sousa").getParent()).performClick();
        // The row click above started a separate activity that carries the fragment's class name
        // and arguments as extras; resolving it checks that the target activity is declared.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(open, 0));
        assertEquals(FriendProgramFragment.class.getName(), open.getStringExtra("fragment_name"));
        assertEquals("f1", open.getBundleExtra("fragment_arguments").getString("program_id"));

        // Edit mode gives each row a delete icon as its last child, which is how the next steps
        // find it.
        list.layout.editButton.performClick();
        settle(root);
        ViewGroup row = (ViewGroup) findText(root, "Marta Sousa").getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
        settle(root);
        // The confirmation is a ConfirmDialog shown in the list's child fragment manager, so it is
        // looked up there by its tag; nothing is removed until its positive button is pressed.
        Fragment dialog = list.getChildFragmentManager().findFragmentByTag(ConfirmDialog.TAG);
        ((AlertDialog) ((DialogFragment) dialog).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only f1 is removed; the stored list keeps the hidden private f2, so it goes from [f1,
        // f2] to [f2].
        waitFor(root, () -> Collections.singletonList("f2").equals(doc("userData", me).get("followedPrograms")));
        waitFor(root, () -> findText(root, "Marta Sousa") == null);
    }

    // A link to no public programme shows no panel: neither Add nor the sign-in prompt.
    @Test
    public void missingProgrammeOffersNoFollow() throws Exception {
        // The id nobody has no document in userPrograms, so the screen has no public programme to
        // offer.
        FriendSharedProgramFragment anonymous = sharedProgramme("nobody");
        View root = show(anonymous).getWindow().getDecorView();
        waitFor(root, () -> !anonymous.layout.loggedOutLayout.isShown() && !anonymous.layout.buttonsLayout.isShown());
        assertFalse(anonymous.layout.addedLayout.isShown());

        signIn("Rita Lopes");
        FriendSharedProgramFragment signedIn = sharedProgramme("nobody");
        View root2 = show(signedIn).getWindow().getDecorView();
        waitFor(root2, () -> !signedIn.layout.buttonsLayout.isShown() && !signedIn.layout.loggedOutLayout.isShown());
        assertNull(findText(root2, signedIn.getString(R.string.general_add)));
        assertFalse(signedIn.layout.addedLayout.isShown());
    }

    // The link /programs/{id} through the router reaches the shared programme screen, via the
    // download screen on a first start, in an activity of its own above the main screen, which
    // Discard brings back; a link of another kind opens no screen of its own.
    @Test
    public void programmeLinkReachesSharedProgrammeScreen() throws Exception {
        Uri link = Uri.parse("https://festival.example/programs/f1");
        // The DataDownloader from the Koin container decides whether the router goes through the
        // download screen, and it starts out uncached here.
        DataDownloader downloader = (DataDownloader) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataDownloader.class), null, null);
        Robolectric.buildActivity(RouterActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        // Without cached data, the router first opens DataDownloaderActivity and passes the parsed
        // link on as the deeplink extra, here a ProgramLink for f1.
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(DataDownloaderActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(new DeepLink.ProgramLink("f1"), first.getParcelableExtra("deeplink"));

        downloader.setDataCached(true);
        Robolectric.buildActivity(RouterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://festival.example/venues/v1"))).setup();
        // A venue link leads to a started activity with no deeplink extra.
        assertNull(shadowOf(app).getNextStartedActivity().getParcelableExtra("deeplink"));
        Robolectric.buildActivity(RouterActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        signIn("Rita Lopes");
        // MainActivity is built from the very intent the router started, so it receives the
        // programme link.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        Fragment section = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // MainActivity keeps its own section in the container and hands the link to a separate
        // activity, which it starts.
        assertFalse(section instanceof FriendSharedProgramFragment);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);
        // The started intent is built into a FragmentActivity, as a launch would do, to check that
        // it hosts the shared screen for f1.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, open).setup().get();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof FriendSharedProgramFragment);
        assertEquals("f1", shown.getArguments().getString("program_id"));
        View root = host.getWindow().getDecorView();
        String discard = host.getString(R.string.general_discard);
        waitFor(root, () -> texts(root).contains("Opening night") && findText(root, discard) != null);
        findText(root, discard).performClick();
        // Discard finishes only the shared screen's host; MainActivity keeps running with the same
        // section fragment instance.
        assertTrue(host.isFinishing());
        assertFalse(activity.isFinishing());
        assertSame(section, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /**
     * Builds the shared-link screen with the id under program_id, the same argument key the
     * deep-link route is checked to use.
     */
    private static FriendSharedProgramFragment sharedProgramme(String id) {
        FriendSharedProgramFragment fragment = new FriendSharedProgramFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("program_id", id);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Hosts the fragment in a fresh FragmentActivity and settles once, so its views exist before
     * the caller starts polling.
     */
    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.showFragment(fragment);
        settle(host.getWindow().getDecorView());
        return host;
    }

    /**
     * Signs in with a Google credential whose ID token is made of base64url parts: an empty JSON
     * header, a claims object holding only the name, and a literal signature part. Reading the
     * current user right after the call relies on sign-in having finished by then in this setup,
     * and the returned uid keys the user's documents.
     */
    private static String signIn(String name) {
        String claims = "{\"name\":\"" + name + "\"}";
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String token = Base64.encodeToString("{}".getBytes(), flags) + "." + Base64.encodeToString(claims.getBytes(), flags) + ".sig";
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Task.getResult does not wait, so this expects the read to be complete when get returns;
     * otherwise it throws.
     */
    private com.google.firebase.firestore.DocumentSnapshot doc(String collection, String id) {
        return db.collection(collection).document(id).get().getResult();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first idle runs queued work; requestLayout and the second idle then lay the tree out
     * again, so views changed by that work are measured before the next check.
     */
    private static void settle(View root) {
        idle();
        root.requestLayout();
        idle();
    }

    /**
     * Polls up to 150 times, settling and sleeping 20 ms between tries, which gives a condition
     * about 3000 ms of sleep plus idle time. The last call checks again, so a timeout fails as an
     * assertion.
     */
    private static void waitFor(View root, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            settle(root);
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /**
     * Joins the text of every shown TextView in depth-first order, each followed by |; a hidden
     * view returns empty, which drops its whole subtree. Callers use contains, a substring test,
     * so a title also matches inside a longer text.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (!view.isShown()) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Returns the first shown TextView, depth-first, whose text equals the given string exactly,
     * or null; hidden subtrees are skipped.
     */
    private static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
