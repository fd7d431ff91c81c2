/*
 * Builds the marker view entirely in code as a vertical column centred horizontally: a frame that
 * stacks the icon over the pin background, then the title. The three views are public fields that
 * are set only inside createView, so a caller fills in the images and text after the layout
 * exists.
 */
package app.map.marker.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;

/**
 * A venue pin for the map: the category's pin background with its icon on top, and the title
 * under it.
 */
public final class VenueMarkerView extends BaseLayout {
    /**
     * Stays null until createView runs; this view is sized to its own image, and that size fixes
     * the size of the pin.
     */
    public ImageView imgBackground;
    public ImageView imgVenue;
    public TextView txtTitle;

    public VenueMarkerView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Context context = ui.getCtx();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout pin = new FrameLayout(context);
        imgBackground = new ImageView(context);
        pin.addView(imgBackground, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        imgVenue = new ImageView(context);
        // Gravity.CENTER keeps the icon in the middle of the background, whichever of the two
        // images is larger.
        pin.addView(imgVenue, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(pin, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        txtTitle = new TextView(context);
        txtTitle.setTextSize(12f);
        txtTitle.setTextColor(Color.BLACK);
        // A long title stays on a single line instead of making the marker taller.
        txtTitle.setMaxLines(1);
        root.addView(txtTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
