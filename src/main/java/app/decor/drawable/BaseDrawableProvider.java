package app.decor.drawable;

import android.graphics.drawable.Drawable;

/**
 * {@link DrawableProvider} base implementation which returns a single divider
 * for all positions.
 */
public abstract class BaseDrawableProvider implements DrawableProvider {

	public abstract Drawable createDrawable();

	/**
	 * Final, so every parent and position gets whatever createDrawable returns.
	 */
	@Override public final Drawable getDivider(int parent, int position) {
		return this.createDrawable();
	}
}
