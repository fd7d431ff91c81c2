package app.decor.span;

/**
 * Provides a value for a specific position.
 */
public interface SpanProvider {

	/**
	 * The value may differ by position within parent.
	 */
	int getSpanCount(int position, int parent);
}
