/*
 * Starts LoginActivity over seeded data and drives Firebase Auth directly to check what the login
 * screen does for each kind of user. startLogin waits until an anonymous user exists, which both
 * tests need before anything else. Signing in with a Google credential built from a test token
 * then makes the user non-anonymous. waitFor pumps the main looper and sleeps between checks, then
 * asserts the condition, so a timeout fails the test.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.screens.login.LoginActivity;
import cz.skeleton.indielisboa.R;

import java.util.Arrays;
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

import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private FirebaseFirestore db;
    private Application app;

    @Before
    public void setUp() {
        db = TestData.seed();
        app = RuntimeEnvironment.getApplication();
        // Initialised before any activity starts, since the Facebook button's sign-in flow uses
        // the SDK.
        FacebookSdk.sdkInitialize(app);
        // A started activity must be declared in the manifest, as on a device.
        shadowOf(app).checkActivities(true);
    }

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    // The login screen: an anonymous user exists first; the Facebook and Google buttons start
    // their SDK's sign-in activity; a user who is not anonymous any more closes the screen.
    @Test
    public void buttonsStartProviderFlowsAndSignInClosesScreen() throws Exception {
        LoginActivity activity = startLogin();
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        fragment.layout.btnFacebookLogin.performClick();
        // With activity checks on, this start succeeded only because the manifest declares the
        // Facebook activity.
        Intent facebook = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // The view model records the chosen provider when its button is pressed.
        assertEquals(LoginInfo.Facebook, fragment.getViewModel().loginInfo);

        fragment.layout.btnGoogleLogin.performClick();
        Intent google = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());
        assertEquals(LoginInfo.Google, fragment.getViewModel().loginInfo);

        // A Google credential makes the current user non-anonymous, which should close the screen.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(TestData.jwt("{\"name\":\"Rita Lopes\"}"), null));
        waitFor(activity::isFinishing);
    }

    // The sessions liked while anonymous are merged into the programme of the account signed in
    // after, beside those it liked before.
    @Test
    public void sessionsLikedAnonymouslyMoveToSignedInAccount() throws Exception {
        String token = TestData.jwt("{\"name\":\"Rita Lopes\"}");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        // This first sign-in creates the account and its uid, which the later sign-in must return
        // to.
        String account = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The account starts with s3 liked, so after the merge it should hold s1, s2 and s3.
        db.collection("userPrograms").document(account).set(TestData.map("likedSessionsIds", Arrays.asList("s3")));
        // Signing out leaves no user, so the login screen creates a fresh anonymous one.
        FirebaseAuth.getInstance().signOut();

        LoginActivity activity = startLogin();
        // Resolving ProgramRepository from Koin creates it while the user is still anonymous,
        // before the account signs in.
        GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ProgramRepository.class), null, null);
        idle();
        String anonymous = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The anonymous user's likes, stored under its own uid.
        db.collection("userPrograms").document(anonymous).set(TestData.map("likedSessionsIds", Arrays.asList("s1", "s2")));

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        // The same token yields the same uid, so the sign-in returns to the earlier account.
        assertEquals(account, FirebaseAuth.getInstance().getCurrentUser().getUid());
        waitFor(activity::isFinishing);
        // Waits until three ids are stored; with the containsAll check below this means exactly
        // s1, s2 and s3.
        waitFor(() -> liked(account).size() == 3);
        assertTrue(liked(account).containsAll(Arrays.asList("s1", "s2", "s3")));
    }

    private LoginActivity startLogin() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("provide_toolbar", true)).setup().get();
        // The screen is expected to sign in anonymously when no user exists; the wait covers that
        // asynchronous sign-in.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertTrue(user.isAnonymous());
        return activity;
    }

    private java.util.List<?> liked(String uid) {
        // getResult is read without waiting, so the task must already be complete; a missing
        // document or field gives an empty list.
        Object ids = db.collection("userPrograms").document(uid).get().getResult().get("likedSessionsIds");
        return ids != null ? (java.util.List<?>) ids : java.util.Collections.emptyList();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 150 rounds of 20 ms; the final assertTrue checks once more, so a condition met on the
     * last round still passes.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
