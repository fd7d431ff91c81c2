package app.decor.size;

/**
 * If you always need the same divider size for whole recycler view,
 * you can use this provider.
 *
 * @param width Divider width in pixels
 * @param height Divider height in pixels
 */
public final class FixedSizeProvider extends BaseSizeProvider {

	public final int width;

	public final int height;

	@Override public int getHeight() {
		return this.height;
	}

	@Override public int getWidth() {
		return this.width;
	}

	/**
	 * Both sizes are in pixels and are used for every position.
	 */
	public FixedSizeProvider(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * No-argument form gives a 0 by 0 divider.
	 */
	public FixedSizeProvider() {
		this(0, 0);
	}
}
