/*
 * Maps job tags to jobs. A tag starting with "session_notification_job_" gets a new
 * SessionReminderJob. Any other tag is reported to ErrorReporter and yields null.
 */
package app.jobs.session;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import kotlin.text.StringsKt;

import logging.error.report.ErrorReporter;

public final class SessionJobCreator implements JobCreator {

	@Override public Job create(String tag) {
		Job job = null;
		// The false argument makes the prefix match case-sensitive.
		if (StringsKt.startsWith(tag, "session_notification_job_", false)) {
			job = new SessionReminderJob();
		} else {
			final IllegalArgumentException error =
					new IllegalArgumentException("No corresponding job for given tag: " + tag);
			ErrorReporter.report(error);
		}
		return job;
	}
}
