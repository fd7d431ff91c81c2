/*
 * Drives the app's start-up chain by building each activity from the intent its predecessor
 * started, and reads a screen by gathering every TextView's text from the window's view tree. The
 * started helper runs queued main-thread work and polls for the next started activity, because the
 * data download finishes asynchronously. The first test follows router, downloader and main
 * screen, then a second router start with a deep link. The second test starts the downloader alone
 * over a reset store.
 */
package cz.alrenex.a4e.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.sessiondetail.SessionDetailFragment;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.screens.datadownloader.DataDownloaderActivity;
import cz.alrenex.a4e.screens.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // The launcher downloads the data behind the splash, then shows the main screen's first section;
    // started again, it goes straight to the main screen and opens a session's deep link there.
    @Test
    public void launcherDownloadsThenShowsMainScreenAndDeepLinks() throws Exception {
        // The seeded store is what lets the downloader finish and the main screen show the Opening
        // night session.
        TestData.seed();
        Intent next = started(Robolectric.buildActivity(RouterActivity.class).setup().get());
        assertEquals(DataDownloaderActivity.class.getName(), next.getComponent().getClassName());

        Activity downloader = Robolectric.buildActivity(DataDownloaderActivity.class, next).setup().get();
        Intent main = started(downloader);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The main screen fills its first section from data delivered on the main thread, so
        // queued work runs before its texts are read.
        idle();
        assertTrue(activity.getBottomNavigation().getMenu().size() > 1);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Opening night"));

        // A session path ending in s1; the router should hand it to MainActivity, which should
        // open SessionDetailFragment for it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://festival.example/sessions/s1"));
        // This second router start comes after a completed download, which is why it resolves to
        // MainActivity and not to the downloader.
        Intent again = started(Robolectric.buildActivity(RouterActivity.class, link).setup().get());
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        idle();
        Fragment shown = ((FragmentActivity) linked).getSupportFragmentManager().findFragmentById(cz.skeleton.indielisboa.R.id.fragment_container);
        assertTrue(shown instanceof SessionDetailFragment);
    }

    // With no language in the store the download never completes: the splash stays with its failure message.
    @Test
    public void withoutLanguageTheSplashStaysWithFailureMessage() throws Exception {
        // Reset before the downloader is built, so the store it reads holds no language.
        FirebaseFirestore.resetInstance();
        Activity downloader = Robolectric.buildActivity(DataDownloaderActivity.class).setup().get();
        // A fixed wait of 40 rounds of 20 ms, because success here is the absence of a started
        // activity and there is no event to poll for.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(downloader.getWindow().getDecorView()).contains("Unable to retrieve data, check your connection"));
    }

    /**
     * Polls up to 150 rounds with 20 ms sleeps, about three seconds, returning the first activity
     * the application recorded as started; the argument only names the culprit in the failure
     * message.
     */
    private static Intent started(Activity activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 150; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, so texts come in tree order; unlike StartHost.collect, hidden views and empty
     * texts are not filtered out.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
