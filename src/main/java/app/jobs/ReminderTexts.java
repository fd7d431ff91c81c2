package app.jobs;

import cz.skeleton.indielisboa.R;

/**
 * Texts of the session reminder notifications.
 */
public final class ReminderTexts {

    /**
     * Arguments: minutes until the start, the start time, the venue name.
     */
    public static final int sessionReminderText = R.string.session_reminder_text;

    /**
     * Holds constants only and is never instantiated.
     */
    private ReminderTexts() {
    }
}
