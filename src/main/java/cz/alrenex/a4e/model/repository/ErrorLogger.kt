package cz.alrenex.a4e.model.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the error of a background subscription that no screen shows.
 */
object ErrorLogger : Consumer<Throwable> {
    /**
     * Only logs; the failed subscription still ends and nothing retries it.
     */
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
