/*
 * Returns ITEMS_ONLY for the last position, where position equals parent minus one, and ALL for
 * every other position.
 */
package app.decor.decoration;

public final class LastItemDecorationProvider implements DecorationProvider {

	@Override public DecorationType getDecorationType(int parent, int position) {
		return position == parent - 1 ?
				DecorationType.ITEMS_ONLY :
				DecorationType.ALL;
	}
}
