package app.friends.program;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs the failure; the list keeps showing the data it has.
 */
public final class StopFollowingErrorConsumer implements Consumer<Throwable> {
    public static final StopFollowingErrorConsumer INSTANCE = new StopFollowingErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // Logged only; nothing is retried and no message reaches the user.
        Timber.e(throwable);
    }
}
