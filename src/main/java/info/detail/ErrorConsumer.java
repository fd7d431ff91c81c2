package info.detail;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs an error of the info detail stream.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
	public static final ErrorConsumer INSTANCE = new ErrorConsumer();

	@Override
	public void accept(Throwable throwable) {
		// Only logs; nothing is shown to the user.
		Timber.e(throwable);
	}
}
