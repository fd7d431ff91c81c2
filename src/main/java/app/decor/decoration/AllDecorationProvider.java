package app.decor.decoration;

/**
 * Divider builder which always draws all available dividers.
 */
public final class AllDecorationProvider extends BaseDecorationProvider {

	/**
	 * Every position gets ALL, with no dependence on parent or position.
	 */
	@Override public DecorationType getDecorationType() {
		return DecorationType.ALL;
	}
}
