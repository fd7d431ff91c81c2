package app.decor.span;

/**
 * The provider that always returns the same value for each position.
 */
public abstract class BaseSpanProvider implements SpanProvider {

	public abstract int getSpanCount();

	/**
	 * Final: returns getSpanCount() for every position, and both arguments are ignored.
	 */
	@Override public final int getSpanCount(int position, int parent) {
		return this.getSpanCount();
	}
}
