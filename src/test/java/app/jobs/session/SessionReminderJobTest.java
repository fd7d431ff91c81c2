/*
 * Checks the session reminder end to end: liking a session through ProgramRepository must schedule
 * one reminder job, and running that job through the job library's own execution path must post
 * the expected notification. The repositories come from the running app's Koin container. The test
 * first polls until a user is signed in and the sessions have loaded.
 */
package app.jobs.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionItemData;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.screens.RouterActivity;
import io.reactivex.observers.TestObserver;
import kotlin.jvm.internal.Reflection;
import testing.TestData;

@RunWith(RobolectricTestRunner.class)
public class SessionReminderJobTest {

    // The reminder a like schedules, run as the job library runs it, posts a notification on the
    // session_reminders channel titled with the session's name, telling the minutes left and the
    // venue, that opens the session through the router.
    @Test
    public void likedSessionsReminderPostsNotification() throws InterruptedException {
        TestData.seed();
        Application app = RuntimeEnvironment.getApplication();
        // Both repositories are fetched from the app's Koin container rather than built here, so
        // the like goes through the app's own wiring.
        ProgramRepository programs = (ProgramRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null);
        SessionsRepository sessions = (SessionsRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null);
        TestObserver<List<Session>> loaded = sessions.observeCollection().test();
        // Polls up to 150 times at 20 ms each until a current user exists and the sessions
        // observable has emitted, before any like is made.
        for (int i = 0; i < 150 && (FirebaseAuth.getInstance().getCurrentUser() == null || loaded.valueCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Likes the second session of the first emitted list, which the job tag below expects to
        // be s2.
        programs.likeOrUnlikeSession(new SessionItemData(loaded.values().get(0).get(1), false, Collections.emptyList()));
        // Exactly one request must carry the tag built from the session id, so one like schedules
        // one reminder.
        Set<JobRequest> requests = JobManager.instance().getAllJobRequestsForTag("session_notification_job_s2");
        assertEquals(1, requests.size());
        JobRequest request = requests.iterator().next();

        // JobProxy.Common.executeJobRequest runs the stored request the way the library runs a due
        // job, without waiting for its scheduled time.
        Job.Result result = new JobProxy.Common(app, new JobCat("test"), request.getJobId()).executeJobRequest(request, null);

        assertEquals(Job.Result.SUCCESS, result);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("session_reminders", notification.getChannelId());
        assertEquals("Late screening", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.startsWith("Starts in 180 min") && text.endsWith("in Garden Stage"));
        // The pending intent's saved intent targets RouterActivity with a SessionLink for s2 as
        // the deeplink extra.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RouterActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(new DeepLink.SessionLink("s2"), opens.getExtras().get("deeplink"));
    }
}
