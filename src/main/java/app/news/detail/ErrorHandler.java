package app.news.detail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failure of the news detail stream; the header keeps what it already shows.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        // The failure is only logged; nothing is shown to the user.
        Timber.e(throwable);
    }
}
