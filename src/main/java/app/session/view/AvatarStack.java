/*
 * Shows a row of small circular avatars, each 20dp and overlapping the previous one by 2dp. When
 * there are more images than the limit, a "+N" counter bubble is added at the end. Each call
 * rebuilds the children from the given list, so the stack shows only the latest images.
 */
package app.session.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.alrenex.a4e.model.Image;
import cz.skeleton.indielisboa.R;

import java.util.List;

import app.ui.helpers.ViewHelpersKt;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AvatarStack extends _LinearLayout {

    public AvatarStack(Context ctx) {
        super(ctx);
        // The 3dp padding and clipToPadding false give children room to draw into the padding, so
        // the 2dp elevation and the negative margins are not cut at the edge.
        int padding = DimensionsKt.dip(getContext(), 3);
        setPadding(padding, padding, padding, padding);
        setClipToPadding(false);
    }

    public final void setImages(List images) {
        // Passing mask 2 makes the limit 4 and ignores max 0, so this overload shows up to four
        // avatars.
        setImages(this, images, 0, 2);
    }

    /**
     * Shows up to {@code max} avatars (4 when bit 2 of {@code defaultsMask} is set); when there are more
     * images, the first three are shown followed by a "+N" counter.
     */
    public static void setImages(AvatarStack stack, List images, int max, int defaultsMask) {
        // Only the bit with value 2 is tested. With mask 2 the limit is 4 whatever max is; with
        // mask 0 the caller's max is used.
        int limit = (defaultsMask & 2) != 0 ? 4 : max;
        // Clears the previous avatars first, so calling setImages again replaces them rather than
        // adding to them.
        stack.removeAllViewsInLayout();
        boolean fitsAll = limit >= images.size();
        // When the images do not fit, exactly three avatars are shown, leaving the fourth slot for
        // the counter. With the limit 4, five images give three avatars and "+2", while four
        // images show all four.
        int count = fitsAll ? images.size() : 3;
        for (int index = 0; index < count; index++) {
            View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(stack), 0));
            ImageView imageView = (ImageView) view;
            Sdk27PropertiesKt.setBackgroundResource(imageView, R.drawable.avatar_placeholder_bg);
            // A 2dp elevation on each avatar lets it cast a shadow over the neighbour it overlaps.
            imageView.setElevation(DimensionsKt.dip(imageView.getContext(), 2));
            ViewHelpersKt.loadImage(imageView, (Image) images.get(index), true, false, null, true);
            AnkoInternals.addView(stack, view);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DimensionsKt.dip(stack.getContext(), 20), DimensionsKt.dip(stack.getContext(), 20));
            // A -2dp left margin pulls each avatar 2dp over the one before it, which makes the
            // stacked look.
            params.leftMargin = DimensionsKt.dip(stack.getContext(), -2);
            imageView.setLayoutParams(params);
        }
        if (!fitsAll) {
            View counterView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(stack), 0));
            _FrameLayout counter = (_FrameLayout) counterView;
            // The counter reuses the avatar placeholder background so it reads as one more bubble
            // in the row.
            Sdk27PropertiesKt.setBackgroundResource(counter, R.drawable.avatar_placeholder_bg);
            counter.setElevation(DimensionsKt.dip(counter.getContext(), 2));
            // Counts the images not shown. For example, seven images give 7 - 3, so the counter
            // reads "+4".
            String remaining = "+" + (images.size() - count);
            View textView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(counter), 0));
            TextView text = (TextView) textView;
            ViewHelpersKt.extraSmallStyle(text);
            text.setText(remaining);
            AnkoInternals.addView(counter, textView);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Places the count in the middle of the 20dp circle.
            textParams.gravity = Gravity.CENTER;
            text.setLayoutParams(textParams);
            // Added after the loop, so the counter is always the last child, at the right end of
            // the stack.
            AnkoInternals.addView(stack, counterView);
            LinearLayout.LayoutParams counterParams = new LinearLayout.LayoutParams(
                    DimensionsKt.dip(stack.getContext(), 20), DimensionsKt.dip(stack.getContext(), 20));
            counterParams.leftMargin = DimensionsKt.dip(stack.getContext(), -2);
            counterView.setLayoutParams(counterParams);
        }
    }
}
