package app.decor.drawable;

import android.graphics.drawable.Drawable;

/**
 * Provides item divider drawable
 * <p>
 * There is {@link BaseDrawableProvider} abstract class
 * which provides only a single divider drawable for all positions.
 * <p>
 * There is also a {@link ColorDrawableProvider} implementation of {@link BaseDrawableProvider}
 * which provides a single color drawable.
 */
public interface DrawableProvider {

	/**
	 * Item decoration divider drawable for specified position.
	 *
	 * @param position Adapter position
	 * @return Drawable
	 */
	Drawable getDivider(int parent, int position);
}
