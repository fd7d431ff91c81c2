package app.decor.dimension;

import android.graphics.drawable.Drawable;

/**
 * Provide the divider line width or height according to
 * the divider line type.
 */
public interface DimensionProvider {

	/**
	 * Returns the dimension of divider line.
	 * It is a width of vertical divider line
	 * and height of horizontal divider line.
	 *
	 * @param drawable Divider drawable
	 * @param orientation Layout orientation.
	 * @param position Adapter position
	 * @return Divider line width for vertical dividers
	 * height for horizontal dividers.
	 */
	int getSize(Drawable drawable, int orientation, int parent, int position);
}
