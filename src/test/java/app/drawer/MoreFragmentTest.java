/*
 * Robolectric tests of MainActivity's More screen, first for the anonymous user and then for
 * Google users signed in with test tokens. Each test builds the activity, opens the screen through
 * the bottom navigation and checks the rows, the user area and what clicks start. Auth state
 * changes asynchronously, so the tests poll a condition while idling the main looper. Helpers join
 * all texts of the view tree and find a TextView by its exact text.
 */
package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import cz.alrenex.a4e.screens.login.LoginActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.skeleton.indielisboa.R;

import java.util.concurrent.Callable;

import app.news.NewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Before
    public void setUp() {
        TestData.seed();
    }

    @After
    public void tearDown() {
        // Stops the global Koin context after each test, so the next test's app can start it
        // again.
        GlobalContextExtKt.stopKoin();
    }

    // The More section of the main screen: the "more_menu" rows, the log-in button for the
    // anonymous user, log in starting LoginActivity, the partner link, a row opening its screen.
    @Test
    public void anonymousUserSeesMenuAndLogsInFromIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreFragment more = openMore(activity);
        // The anonymous sign-in finishes asynchronously, so the test polls until a user exists
        // before it checks that the user is anonymous.
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        // The screen's texts are joined with '|', and the joined string is also the assertion
        // message, so a failure shows what was on screen.
        String texts = texts(more.getView());
        for (int title : new int[]{R.string.navigation_news, R.string.navigation_info, R.string.navigation_venues,
                R.string.navigation_friends, R.string.navigation_search, R.string.navigation_settings, R.string.menu_partner}) {
            assertTrue(texts, texts.contains(activity.getString(title)));
        }
        // Before anyone signs in, the log-in button shows and the user area is gone.
        assertEquals(View.VISIBLE, more.layout.btnLogin.getVisibility());
        assertEquals(View.GONE, more.layout.layoutUser.getVisibility());

        more.layout.btnLogin.performClick();
        // getNextStartedActivity takes each started intent off the queue, so each click below is
        // checked against its own intent.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("provide_toolbar", false));

        findText(more.getView(), activity.getString(R.string.menu_partner)).performClick();
        Intent partner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, partner.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.menu_partner_link)), partner.getData());

        findText(more.getView(), activity.getString(R.string.navigation_news)).performClick();
        // The main looper is idled so that work queued by the click runs before the container is
        // checked.
        idle();
        // Tapping the news row puts NewsFragment into the same container the More screen used.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsFragment);
    }

    // A signed-in user's name replaces the log-in button (a Google account has no photo when
    // the token carries none); log out signs them out and the anonymous user comes back.
    @Test
    public void signedInUserSeesNameAndLogsOut() throws Exception {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The first token's claims carry a name and a picture, and the second carries a name only,
        // which covers the no-photo case.
        for (String token : new String[]{TestData.jwt("{\"name\":\"Rita Lopes\",\"picture\":\"https://example.org/rita.png\"}"),
                TestData.jwt("{\"name\":\"Sara Nunes\"}")}) {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MoreFragment more = openMore(activity);
            // The user area appears only after the screen sees the sign-in, so the test polls for
            // it before it compares the shown name.
            waitFor(() -> more.layout.layoutUser.getVisibility() == View.VISIBLE);
            assertEquals(user.getDisplayName(), more.layout.txtName.getText().toString());
            assertEquals(View.GONE, more.layout.btnLogin.getVisibility());

            // Logging out has to end with a new anonymous user rather than no user, so the test
            // polls for that user and then for the log-in button.
            findText(more.getView(), activity.getString(R.string.drawer_logout)).performClick();
            waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
            waitFor(() -> more.layout.btnLogin.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, more.layout.layoutUser.getVisibility());
        }
    }

    /**
     * Selects the bottom navigation item with id 4 and casts the container's fragment to
     * MoreFragment, then lays the window out so rows can be walked and clicked.
     */
    private static MoreFragment openMore(MainActivity activity) {
        activity.getBottomNavigation().setSelectedItemId(4);
        idle();
        MoreFragment more = (MoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout pass gives every view a real size before the
        // tests use them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        return more;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 150 rounds, idling the main looper and sleeping 20 ms in each, so the wait
     * lasts about 3 seconds plus idling time. The final assertTrue fails the test if the condition
     * never became true.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /**
     * Depth-first walk: a view's own text comes before its children's texts, and each text is
     * followed by '|'.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the string, or null.
     * Callers click the result directly, so a missing text fails the test with a
     * NullPointerException.
     */
    private static TextView findText(View view, String text) {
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
