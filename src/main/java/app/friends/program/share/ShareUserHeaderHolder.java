/*
 * Builds the views for the user header as a horizontally centred vertical column: a 112dp square
 * user image, a one-line name and a padded, centred description. createView assigns userImage,
 * nameView and descriptionView as it creates each view. ShareUserHeaderBaseModel reads these
 * fields when binding, so they are null until createView has run.
 */
package app.friends.program.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;

public final class ShareUserHeaderHolder extends BaseLayout {
    public ImageView userImage;
    public TextView nameView;
    public TextView descriptionView;

    public ShareUserHeaderHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View layout = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) layout;
        // Width fills the parent, and the height wraps the three children.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Centres the wrap-content image and name.
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        View userImageView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        AnkoInternals.INSTANCE.addView(container, userImageView);
        ImageView imageView = (ImageView) userImageView;
        // 112dp in both directions gives a square image, and its 8dp top margin separates it from
        // the top of the row.
        int width = DimensionsKt.dip(container.getContext(), 112);
        int height = DimensionsKt.dip(container.getContext(), 112);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = DimensionsKt.dip(container.getContext(), 8);
        imageView.setLayoutParams(layoutParams);
        this.userImage = imageView;

        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View nameTextView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        TextView nameText = (TextView) nameTextView;
        ViewHelpersKt.applyTitleStyle(nameText);
        // One line with an end ellipsis keeps a long name from wrapping; a name wider than the row
        // ends in "…" instead.
        nameText.setMaxLines(1);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.INSTANCE.addView(container, nameTextView);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 20dp gap between the image and the name.
        nameParams.topMargin = DimensionsKt.dip(container.getContext(), 20);
        nameText.setLayoutParams(nameParams);
        this.nameView = nameText;

        View descriptionTextView = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        TextView descriptionText = (TextView) descriptionTextView;
        ViewHelpersKt.applyBodyStyle(descriptionText);
        descriptionText.setGravity(Gravity.CENTER_HORIZONTAL);
        // 60dp of padding on each side narrows the text area by 120dp inside the full-width view,
        // so the centred text wraps earlier.
        CustomViewPropertiesKt.setHorizontalPadding(descriptionText, DimensionsKt.dip(descriptionText.getContext(), 60));
        // No extra spacing and a 1.25 multiplier, so each line takes 1.25 times its normal height.
        descriptionText.setLineSpacing(0.0f, 1.25f);
        AnkoInternals.INSTANCE.addView(container, descriptionTextView);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.topMargin = DimensionsKt.dip(container.getContext(), 8);
        // 24dp below the description separates the header from the content that follows it.
        descriptionParams.bottomMargin = DimensionsKt.dip(container.getContext(), 24);
        descriptionText.setLayoutParams(descriptionParams);
        this.descriptionView = descriptionText;

        // Attaches the column to the Anko context; the returned container is the same view as
        // layout.
        AnkoInternals.INSTANCE.addView(ui, layout);
        return container;
    }
}
