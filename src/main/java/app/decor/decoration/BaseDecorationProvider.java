package app.decor.decoration;

/**
 * BaseDecorationProvider always returns the same {@link DecorationType}
 * for all positions in RecyclerView
 */
public abstract class BaseDecorationProvider implements DecorationProvider {

	public abstract DecorationType getDecorationType();

	/**
	 * Final: the result never varies by parent or position.
	 */
	@Override public final DecorationType getDecorationType(int parent, int position) {
		return this.getDecorationType();
	}
}
