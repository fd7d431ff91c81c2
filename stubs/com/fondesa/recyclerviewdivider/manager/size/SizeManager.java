// Stands in for recycler-view-divider 2.0.x's SizeManager (com.fondesa:recycler-view-divider, not served): the thickness of a group's divider.
package com.fondesa.recyclerviewdivider.manager.size;

import android.graphics.drawable.Drawable;

public interface SizeManager {

    /** Thickness in pixels of the divider drawn with drawable in a list of this orientation (RecyclerView.VERTICAL or HORIZONTAL). */
    int getSize(Drawable drawable, int orientation, int groupCount, int groupIndex);
}
