package app.decor.size;

/**
 * Provides the divider size in pixels for a specific position.
 */
public interface SizeProvider {

	/**
	 * Sizes are in pixels for the divider at this position.
	 */
	int getWidth(int parent, int position);

	int getHeight(int parent, int position);
}
