// Stands in for recycler-view-divider 2.0.x's DrawableManager (com.fondesa:recycler-view-divider, not served): the divider drawable of a group of items.
package com.fondesa.recyclerviewdivider.manager.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableManager {

    /** groupCount is the number of groups (lines) in the list, groupIndex the group's place among them. */
    Drawable getDivider(int groupCount, int groupIndex);
}
