package app.ui;

/**
 * The edge of a scrolling list that a lifted view (toolbar, bottom navigation) sits at.
 */
public enum Edge {
    /**
     * A TOP view lifts when the list can scroll up. A BOTTOM view lifts when it can scroll down.
     */
    TOP,
    BOTTOM
}
