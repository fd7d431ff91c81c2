/*
 * Measures a divider line from its drawable's intrinsic height or width and falls back to a fixed
 * pixel size when the drawable reports none. The fallback is either given directly or derived from
 * the display density as one density-independent pixel.
 */
package app.decor.dimension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public final class FallbackDimensionProvider extends BaseDimensionProvider {

	public final int fallbackSize;

	/**
	 * A vertical orientation takes the intrinsic height, and any other value takes the width.
	 */
	@Override public int getDimension(Drawable drawable, int orientation) {
		int dimension = orientation == LinearLayout.VERTICAL ?
				drawable.getIntrinsicHeight() :
				drawable.getIntrinsicWidth();
		// Drawables without an intrinsic size, such as a ColorDrawable, report -1 here.
		if (dimension == -1) {
			dimension = this.fallbackSize;
		}

		return dimension;
	}

	public FallbackDimensionProvider(int fallbackSize) {
		super();
		this.fallbackSize = fallbackSize;
	}

	public FallbackDimensionProvider(Context context) {
		super();
		final Resources resources = context.getResources();
		// Adding 0.5 before the cast rounds to the nearest pixel: density 2.0 gives 2.5, which
		// truncates to 2, and density 0.75 gives 1.25, which truncates to 1.
		this.fallbackSize = (int)(1 * resources.getDisplayMetrics().density + 0.5f); // 1 DP
	}
}
