/*
 * Epoxy model that binds one PerformerTag into a PerformerTagHolder built from the parent's
 * context. Binding picks colours from the selection state, writes the tag text, and tints and
 * shows or hides the remove icon. It then attaches a throttled click on the whole chip that goes
 * to a TagRemoveClickListener holding this model. performerTag must be set before binding or bind
 * throws. clickListener is not read in bind itself; the model is passed to that listener.
 */
package app.filter.model;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk27PropertiesKt;

public class PerformerTagItem extends ViewBindingModel {

    /**
     * Must be set before binding; bind throws if it is still null.
     */
    public PerformerTag performerTag;

    public Function1<? super PerformerTag, Unit> clickListener;

    public boolean showRemoveButton;

    @Override
    public void bindLayout(BaseLayout layout) {
        PerformerTagHolder holder = (PerformerTagHolder) layout;
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        PerformerTag tag = this.performerTag;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performerTag");
            throw null;
        }

        int backgroundColor;
        int textColor;
        // Selected chips use the secondary colour with a text colour taken from the contrast
        // helper; unselected chips use the box colour with textPrimary.
        if (tag.isSelected) {
            backgroundColor = R.color.secondary;
            textColor = ViewHelpersKt.getTextColorForSecondaryBackground(holder.context);
        } else {
            backgroundColor = R.color.box;
            textColor = ViewHelpersKt.getColor(holder.getTagText(), R.color.textPrimary);
        }

        ViewGroup background = holder.layoutBackground;
        if (background == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBackground");
            throw null;
        }

        CustomViewPropertiesKt.setBackgroundColorResource(background, backgroundColor);

        Sdk27PropertiesKt.setTextColor(holder.getTagText(), textColor);
        TextView tagText = holder.getTagText();
        PerformerTag currentTag = this.performerTag;
        if (currentTag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performerTag");
            throw null;
        }

        tagText.setText(currentTag.tag);
        ImageView removeButton = holder.btnRemove;
        if (removeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRemove");
            throw null;
        }

        // The icon is tinted with the secondary-background text colour whether the tag is selected
        // or not.
        removeButton.setColorFilter(ViewHelpersKt.getTextColorForSecondaryBackground(holder.context), PorterDuff.Mode.SRC_ATOP);

        ImageView removeButtonAgain = holder.btnRemove;
        if (removeButtonAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRemove");
            throw null;
        }

        // Visibility is set on every bind because a recycled holder may still show the icon from
        // the model it was last bound to.
        ViewHelpersKt.setVisible(removeButtonAgain, this.showRemoveButton);

        // Registered again on each bind so the click goes through a listener holding this model,
        // not a model previously bound to the recycled holder. The 200ms throttle matches the
        // screen's buttons.
        ViewHelpersKt.onThrottledClick(holder.getRootView(), 200L, new TagRemoveClickListener(this));
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        // A new holder is created per call; its views exist only after createView runs on it.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new PerformerTagHolder(context);
    }

}
