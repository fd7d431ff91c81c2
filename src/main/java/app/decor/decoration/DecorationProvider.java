package app.decor.decoration;

/**
 * Builds DecorationType for specific position.
 */
public interface DecorationProvider {

	DecorationType getDecorationType(int parent, int position);

	/**
	 * The type of decoration drawn at a position.
	 */
	enum DecorationType {
		NONE,
		ITEMS_ONLY,
		GROUP_ONLY,
		ALL
	}
}
