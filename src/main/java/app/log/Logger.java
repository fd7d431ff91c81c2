package app.log;

/**
 * Holds the sink that receives log messages.
 */
public final class Logger {

	/**
	 * Handle a new log entry.
	 */
	public interface LogSink {
		void log(String msg);
	}

	/**
	 * A concrete implementation of LogSink which doesn't do anything.
	 */
	public static final class NoOpLogSink implements LogSink {

		@Override public void log(String msg) {
		}

		/**
		 * Shared instance, so callers need not allocate their own.
		 */
		public static final NoOpLogSink NO_OP = new NoOpLogSink();
	}

	public static final Logger NONE = null;

	/**
	 * Static and mutable; every logging call sees whichever sink was assigned last.
	 */
	public static LogSink sink = NoOpLogSink.NO_OP;
}
