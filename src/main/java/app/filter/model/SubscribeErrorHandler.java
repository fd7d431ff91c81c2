package app.filter.model;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs an error of the tag list stream; the filter screen has nothing else to show for it.
 */
public final class SubscribeErrorHandler implements Consumer<Throwable> {
    public static final SubscribeErrorHandler INSTANCE = new SubscribeErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        // Used as the onError consumer, it keeps RxJava from raising
        // OnErrorNotImplementedException.
        Timber.e(throwable);
    }
}
