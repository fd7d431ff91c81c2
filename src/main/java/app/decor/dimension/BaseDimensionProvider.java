package app.decor.dimension;

import android.graphics.drawable.Drawable;

/**
 * Base divider line dimension provider.
 */
public abstract class BaseDimensionProvider implements DimensionProvider {

	/**
	 * Returns the dimension of divider line.
	 * It is a width of vertical divider line
	 * and height of horizontal divider line.
	 *
	 * @param drawable Divider drawable
	 * @param orientation Layout orientation.
	 * @return Divider line width for vertical divider and
	 * height for horizontal divider.
	 */
	public abstract int getDimension(Drawable drawable, int orientation);

	/**
	 * Final: parent and position are ignored, so the size depends only on the drawable and
	 * orientation.
	 */
	@Override public final int getSize(Drawable drawable, int orientation, int parent, int position) {
		return this.getDimension(drawable, orientation);
	}
}
