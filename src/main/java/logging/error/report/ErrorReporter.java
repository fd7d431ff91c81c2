package logging.error.report;

import timber.log.Timber;

/**
 * Reports an error that the app handles without showing it.
 */
public final class ErrorReporter {

    /**
     * Only logs through Timber; with no tree planted, nothing is recorded.
     */
    public static void report(Throwable error) {
        Timber.e(error);
    }

    private ErrorReporter() {
    }
}
