/*
 * Builds one followed-program row in code with Anko as a horizontal LinearLayout holding a 48dp
 * program icon, a single-line name, a flexible spacer and a padded click icon. createView stores
 * the icon, the name and the click icon in fields, and FriendProgramItem fills those fields on
 * every bind. They are set only inside createView.
 */
package app.friends.program;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.Gravity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

public final class FriendProgramViewHolder extends BaseLayout {
    public TextView txtProgramName;
    public ImageView imgProgramIcon;
    public ImageView imgClickIcon;

    public FriendProgramViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Each view is created from a context passed through wrapContextIfNeeded; 0 means no theme
        // override is applied.
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout row = (_LinearLayout) view;
        // Full width and content height, so the row spans the list.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = row.getContext();
        // 8dp top and bottom padding; the horizontal spacing comes from the children's margins
        // instead.
        CustomViewPropertiesKt.setVerticalPadding(row, DimensionsKt.dip(context, 8));
        // The framework's selectable background gives touch feedback to taps on the row.
        row.setBackground(ViewHelpersKt.attrDrawable(row, android.R.attr.selectableItemBackground));
        // Aligns icon, name and click icon on one line.
        row.setGravity(Gravity.CENTER_VERTICAL);

        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View iconView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        AnkoInternals.addView(row, iconView);
        // The view is added before its params are set, so the default params from addView are
        // replaced just below.
        ImageView icon = (ImageView) iconView;
        int iconWidth = DimensionsKt.dip(row.getContext(), 48);
        int iconHeight = DimensionsKt.dip(row.getContext(), 48);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        // Only a left margin is set here; the gap after the icon comes from the name's left
        // margin.
        iconParams.leftMargin = DimensionsKt.dip(row.getContext(), 16);
        icon.setLayoutParams(iconParams);
        imgProgramIcon = icon;

        View nameView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        TextView name = (TextView) nameView;
        ViewHelpersKt.applyTitleStyle(name);
        // Long names are cut to one line that ends in an ellipsis.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(row, nameView);
        ViewGroup.MarginLayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int nameMargin = DimensionsKt.dip(row.getContext(), 16);
        nameParams.leftMargin = nameMargin;
        // The same 16dp margin on both sides separates the name from the icon and from the spacer.
        nameParams.rightMargin = nameMargin;
        name.setLayoutParams(nameParams);
        this.txtProgramName = name;

        // pushes the click icon to the end of the row
        View spaceView = $$Anko$Factories$Sdk27View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        AnkoInternals.addView(row, spaceView);
        // Zero width with weight 1 lets the spacer take all the width the other children leave
        // free.
        spaceView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));

        // Reuses the ImageView factory that built the program icon.
        View clickView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ImageView clickIcon = (ImageView) clickView;
        // A borderless ripple marks the tap target. CENTER scaling keeps the drawable at its own
        // size, and the 16dp padding enlarges the touch area around it.
        clickIcon.setBackground(ViewHelpersKt.attrDrawable(clickIcon, android.R.attr.selectableItemBackgroundBorderless));
        clickIcon.setScaleType(ImageView.ScaleType.CENTER);
        int clickPadding = DimensionsKt.dip(clickIcon.getContext(), 16);
        clickIcon.setPadding(clickPadding, clickPadding, clickPadding, clickPadding);
        AnkoInternals.addView(row, clickView);
        imgClickIcon = clickIcon;

        // The row is attached to the Anko context and also returned.
        AnkoInternals.addView(ui, view);
        return row;
    }

    /**
     * FriendProgramItem reads the click icon through this getter to set its drawable and handler.
     */
    public final ImageView getClickIcon() {
        return imgClickIcon;
    }
}
