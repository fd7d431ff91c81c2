/*
 * Builds a 56dp circular button: an oval background with a colored ring, and an ImageButton
 * filling the padded inside. The ImageButton gets a ripple from the theme and is clipped to the
 * outline from CircleOutlineProvider. The ImageButton is exposed through imageButton so callers
 * can attach click handling.
 */
package app.session.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ui.helpers.ViewHelpersKt;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class CircleButton extends _FrameLayout {

    public ImageButton imageButton;

    public CircleButton(Context ctx, int strokeColor, int fillColor) {
        super(ctx);
        // 56dp square, and the oval drawn on it is a circle of that diameter.
        int width = DimensionsKt.dip(getContext(), 56);
        setLayoutParams(new FrameLayout.LayoutParams(width, DimensionsKt.dip(getContext(), 56)));
        // The 4dp padding matches the 4dp stroke, so the inner button sits inside the ring,
        // leaving a 48dp circle.
        int padding = DimensionsKt.dip(getContext(), 4);
        setPadding(padding, padding, padding, padding);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(DimensionsKt.dip(getContext(), 4), strokeColor);
        // 28dp is half of the 56dp size.
        gradientDrawable.setCornerRadius(DimensionsKt.dip(getContext(), 28));
        gradientDrawable.setColor(fillColor);
        setBackground(gradientDrawable);
        // Above the header's 4dp app bar, which it is anchored to, so the header does not hide it.
        setElevation(DimensionsKt.dip(getContext(), 6));
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0));
        ImageButton button = (ImageButton) view;
        Drawable ripple = ViewHelpersKt.attrDrawable(button, cz.skeleton.indielisboa.R.attr.selectableItemBackground);
        button.setBackgroundDrawable(ripple);
        // Clipping to the outline bounds the ripple and the icon by the shape that
        // CircleOutlineProvider gives, instead of the button's square bounds.
        button.setClipToOutline(true);
        button.setOutlineProvider(new CircleOutlineProvider(button));
        button.setImageResource(cz.skeleton.indielisboa.R.drawable.ic_people);
        AnkoInternals.addView(this, view);
        // MATCH_PARENT fills the area inside the padding, so the touch target covers everything
        // inside the ring.
        button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.imageButton = button;
    }

    public final ImageButton getImageButton() {
        return imageButton;
    }

    /**
     * Replaces only the stored reference; the view already added as a child stays in the
     * hierarchy.
     */
    public final void setImageButton(ImageButton imageButton) {
        this.imageButton = imageButton;
    }
}
