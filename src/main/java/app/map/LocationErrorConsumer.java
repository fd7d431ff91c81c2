package app.map;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failure to get the device location; the map stays where it is.
 */
public final class LocationErrorConsumer implements Consumer<Throwable> {
    public static final LocationErrorConsumer INSTANCE = new LocationErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // The failure is only logged; the user sees no message.
        Timber.e(throwable);
    }
}
