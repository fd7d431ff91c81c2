/*
 * Posts a reminder notification for a session when the job runs. It reads the session id, name,
 * venue and start time from the job extras, then builds a message from the minutes left, the
 * formatted start time and the venue. The notification goes to the "session_reminders" channel,
 * and a tap opens RouterActivity with a session deep link. The hash of the session id serves as
 * both the PendingIntent request code and the notification id, so a later reminder for the same
 * session replaces the earlier one.
 */
package app.jobs.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.jobs.ReminderTexts;

import com.evernote.android.job.Job;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.screens.RouterActivity;
import cz.skeleton.indielisboa.R;

import java.util.Date;

import app.util.DimenUtils;

public final class SessionReminderJob extends Job {

	@Override public Job.Result onRunJob(Job.Params params) {
		String sessionId = params.getExtras().getString("session_id", "");
		String sessionName = params.getExtras().getString("session_name", "");
		String sessionVenueName = params.getExtras().getString("venue_name", "");

		// A missing extra defaults to 0, the epoch, which gives a large negative minute count
		// below.
		long sessionStartsAt = params.getExtras().getLong("session_time", 0L);

		DeepLink.SessionLink deepLink = new DeepLink.SessionLink(sessionId);
		Intent intent = new Intent(getContext(), RouterActivity.class);
		intent.putExtra("deeplink", deepLink);
		String timeFormatted = DateFormat.getTimeFormat(getContext()).format(new Date(sessionStartsAt));
		// This is the start time minus now, in minutes as a float. For example, 150,000 ms ahead
		// gives 2.5 before conversion to an int, and a start already passed gives a negative
		// value.
		int timeDiffInMinutes = DimenUtils.roundToInt((sessionStartsAt - System.currentTimeMillis()) / 60_000f);
		final String messageTitle = getContext().getString(ReminderTexts.sessionReminderText, timeDiffInMinutes, timeFormatted, sessionVenueName);

		// FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass no flags.
		final int pendingIntentUpdateFlag =
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
						PendingIntent.FLAG_IMMUTABLE :
						0;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "session_reminders");
		builder.setSmallIcon(R.mipmap.ic_notification);
		builder.setContentTitle(sessionName);
		builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
		builder.setContentText(messageTitle);
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.bigText(messageTitle);
		builder.setStyle(bigTextStyle);
		builder.setAutoCancel(true);
		builder.setContentIntent(PendingIntent.getActivity(getContext(), sessionId.hashCode(), intent, pendingIntentUpdateFlag));
		Notification notification = builder.build();
		NotificationManagerCompat.from(getContext()).notify(sessionId.hashCode(), notification);
		return Job.Result.SUCCESS;
	}
}
