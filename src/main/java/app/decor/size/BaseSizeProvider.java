package app.decor.size;

/**
 * Base implementation for size providers which always returns the same size for each position.
 */
public abstract class BaseSizeProvider implements SizeProvider {

	public abstract int getHeight();

	public abstract int getWidth();

	/**
	 * Final: parent and position are ignored, so every position gets the same size.
	 */
	@Override public final int getHeight(int parent, int position) {
		return this.getHeight();
	}

	@Override public final int getWidth(int parent, int position) {
		return this.getWidth();
	}
}
