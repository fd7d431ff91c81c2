/*
 * Builds one group card's view with Anko: a vertical column of fixed width, with a cropped image
 * above a title of at most two lines. createView creates the views and stores the image and the
 * title in the public fields. A binder can fill those fields only after createView has run.
 */
package app.session.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;

/**
 * A card for one group: image on top, name below.
 */
public final class GroupCardLayout extends BaseLayout {
    /**
     * Assigned only in createView, so it reads null before that call; txtTitle below follows the
     * same rule.
     */
    public ImageView imgGroup;
    public TextView txtTitle;

    public GroupCardLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        _LinearLayout root = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        // 140 dp is converted to pixels for the screen density. The column and the image both use
        // this width, so the image spans the whole card.
        int width = DimensionsKt.dip(root.getContext(), 140);
        root.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView image = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        // CENTER_CROP scales the picture to cover the fixed 140 by 90 dp box and trims whatever
        // overflows, so no bars show beside it.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.INSTANCE.addView(root, image);
        image.setLayoutParams(new LinearLayout.LayoutParams(width, DimensionsKt.dip(root.getContext(), 90)));
        imgGroup = image;

        TextView title = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(root), 0));
        ViewHelpersKt.applySmallStyle(title);
        // With two lines at most, a long group name cannot make the card taller than the image
        // plus two lines of text and the 8 dp gap.
        title.setMaxLines(2);
        AnkoInternals.INSTANCE.addView(root, title);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DimensionsKt.dip(root.getContext(), 8);
        title.setLayoutParams(titleParams);
        txtTitle = title;

        // The column goes into the Anko context's view tree and is also returned as this layout's
        // view.
        AnkoInternals.INSTANCE.addView(ui, root);
        return root;
    }
}
