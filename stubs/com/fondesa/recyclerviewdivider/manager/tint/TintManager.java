// Stands in for recycler-view-divider 2.0.x's TintManager (com.fondesa:recycler-view-divider, not served): the colour a group's divider is tinted with.
package com.fondesa.recyclerviewdivider.manager.tint;

public interface TintManager {

    int getDividerColor(int groupCount, int groupIndex);
}
