/*
 * Builds one tag chip in code: a TagCardView with Flexbox layout params, rounded corners and
 * elevation. The card holds a horizontal row with the tag text and a small close icon that starts
 * hidden. The text view, the icon and the inner row are kept in fields so PerformerTagItem can
 * recolour, fill and show or hide them on every bind. These fields are set only inside createView,
 * so any read before the view is built fails.
 */
package app.filter.model;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import app.widgets.TagCardView;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * One tag chip: a card holding a horizontal row with the text and a remove icon. The fields are
 * set only in createView.
 */
public final class PerformerTagHolder extends BaseLayout {

    public TextView txtTag;
    public ImageView btnRemove;
    public ViewGroup layoutBackground;


    public PerformerTagHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        TagCardView card = new TagCardView(context);
        // The card's parent is the flexbox-managed list, so the card uses Flexbox params. Margins
        // of 4dp left and right and 8dp top and bottom leave 4 + 4 = 8dp between neighbouring
        // chips and 8 + 8 = 16dp between rows.
        ViewGroup.MarginLayoutParams cardParams = new FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT);
        int horizontalMargin = DimensionsKt.dip(card.getContext(), 4);
        cardParams.leftMargin = horizontalMargin;
        cardParams.rightMargin = horizontalMargin;
        int verticalMargin = DimensionsKt.dip(card.getContext(), 8);
        cardParams.topMargin = verticalMargin;
        cardParams.bottomMargin = verticalMargin;

        card.setLayoutParams(cardParams);
        float elevation = (float) DimensionsKt.dip(card.getContext(), 4);
        card.setElevation(elevation);
        // An 8dp radius rounds the card's corners; the 4dp elevation above gives it a shadow.
        float radius = (float) DimensionsKt.dip(card.getContext(), 8);
        card.setRadius(radius);


        // A plain LinearLayout lays out horizontally by default, so the text and the icon sit side
        // by side.
        View content = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));
        _LinearLayout contentLayout = (_LinearLayout) content;
        // Centres the text and the 14dp icon on the same line, whatever their heights.
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        // This box colour is only the starting state; each bind sets the colour again from the
        // tag's selection state.
        CustomViewPropertiesKt.setBackgroundColorResource(contentLayout, R.color.box);
        int contentPadding = DimensionsKt.dip(contentLayout.getContext(), 8);
        CustomViewPropertiesKt.setHorizontalPadding(contentLayout, contentPadding);
        // View.setForeground exists only from API 23. Below that the row gets no pressed ripple,
        // and nothing else changes.
        if (Build.VERSION.SDK_INT >= 23) {
            contentLayout.setForeground(ViewHelpersKt.attrDrawable(contentLayout, R.attr.selectableItemBackgroundBorderless));
        }

        View tagView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
        TextView tagText = (TextView) tagView;
        // The 6dp vertical padding on the text sets the chip's height, since the row and card wrap
        // their content.
        int tagPadding = DimensionsKt.dip(tagText.getContext(), 6);
        CustomViewPropertiesKt.setVerticalPadding(tagText, tagPadding);
        ViewHelpersKt.applyBodyStyle(tagText);
        AnkoInternals.addView(contentLayout, tagView);
        TextView tagTextView = (TextView) tagView;
        LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This 1dp bottom margin on the text and the 1dp top margin on the icon shift their
        // vertical alignment in opposite directions.
        tagParams.bottomMargin = DimensionsKt.dip(contentLayout.getContext(), 1);
        tagTextView.setLayoutParams(tagParams);
        this.txtTag = tagTextView;

        View removeView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(contentLayout), 0));
        ImageView removeImage = (ImageView) removeView;
        // Hidden until a bind sets visibility from the model's showRemoveButton flag.
        ViewHelpersKt.setVisible(removeImage, false);
        removeImage.setImageResource(R.drawable.ic_close);
        AnkoInternals.addView(contentLayout, removeView);
        ImageView removeButton = (ImageView) removeView;
        int width = DimensionsKt.dip(contentLayout.getContext(), 14);
        int height = DimensionsKt.dip(contentLayout.getContext(), 14);
        LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(width, height);
        removeParams.topMargin = DimensionsKt.dip(contentLayout.getContext(), 1);
        removeParams.setMarginStart(DimensionsKt.dip(contentLayout.getContext(), 6));
        // The negative end margin pulls the icon 3dp into the row's 8dp end padding, leaving 8 - 3
        // = 5dp after it.
        int marginEnd = DimensionsKt.dip(contentLayout.getContext(), -3);
        removeParams.setMarginEnd(marginEnd);
        removeButton.setLayoutParams(removeParams);
        this.btnRemove = removeButton;
        AnkoInternals.addView(card, content);
        // The inner row, not the card, is kept as the background, so the selection colour is
        // applied to the row.
        this.layoutBackground = (LinearLayout) content;
        // The card is both the view added to the Anko context and the view returned as this
        // layout's root.
        AnkoInternals.addView(ui, card);
        return card;
    }



    /**
     * Throws instead of returning null if createView has not built the view yet.
     */
    public final TextView getTagText() {
        TextView tagText = this.txtTag;
        if (tagText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTag");
            throw null;
        }

        return tagText;
    }
}
