// Stands in for recycler-view-divider 2.0.x's VisibilityManager (com.fondesa:recycler-view-divider, not served): which dividers a group of items shows.
package com.fondesa.recyclerviewdivider.manager.visibility;

public interface VisibilityManager {

    DecorationType getDecorationType(int groupCount, int groupIndex);

    /** No divider; only those between the items of one line (grids); only the one after the line; or both. */
    enum DecorationType {
        NONE,
        ITEMS_ONLY,
        GROUP_ONLY,
        ALL
    }
}
