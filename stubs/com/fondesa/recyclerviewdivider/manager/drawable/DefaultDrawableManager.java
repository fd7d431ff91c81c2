// Stands in for recycler-view-divider 2.0.x's DefaultDrawableManager (com.fondesa:recycler-view-divider, not served): one drawable for every divider, a light grey by default.
package com.fondesa.recyclerviewdivider.manager.drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class DefaultDrawableManager implements DrawableManager {

    private final Drawable drawable;

    public DefaultDrawableManager(Drawable drawable) {
        this.drawable = drawable;
    }

    public DefaultDrawableManager() {
        this(new ColorDrawable(0xffcfcfcf));
    }

    @Override
    public Drawable getDivider(int groupCount, int groupIndex) {
        return drawable;
    }
}
