package app.ui

import android.util.Log
import timber.log.Timber

/**
 * The app's log tree: errors only, written to the system log with the stack trace Timber adds to
 * the message.
 */
class CrashlyticsTree : Timber.Tree() {

    /**
     * Lower priorities are dropped before log is called.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Falls back to the "App" tag when Timber supplies none.
        Log.println(priority, tag ?: "App", message)
    }
}
