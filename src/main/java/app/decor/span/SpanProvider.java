package app.decor.span;

/**
 * Provides a value for a specific position.
 */
public interface SpanProvider {

	/**
	 * The value may differ by position within parent.
	 */
	int getDividerColor(int position, int parent);
}
