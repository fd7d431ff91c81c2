/*
 * Hands out one drawable for every position. The default is a ColorDrawable of a fixed color.
 */
package app.decor.drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class ColorDrawableProvider extends BaseDrawableProvider {

	public final Drawable drawable;

	@Override public Drawable createDrawable() {
		// The same instance is returned on each call, so any change to its state shows at every
		// position.
		return this.drawable;
	}

	public ColorDrawableProvider(Drawable drawable) {
		super();
		this.drawable = drawable;
	}

	public ColorDrawableProvider() {
		this(new ColorDrawable(0xffcfcfcf));
	}
}
