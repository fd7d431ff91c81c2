package app.performers.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.widgets.TagCardView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

/**
 * Card row for one performer: a 48dp avatar, then a column holding the name, title and tag strip.
 */
public final class PerformerViewHolder extends BaseLayout {
    public PerformerViewHolder(Context context) {
        super(context);
    }

    public ImageView avatarImage;
    public TextView nameText;
    public TextView titleText;
    public LinearLayout tagsLayout;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        TagCardView view = new TagCardView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        // The card fills the width minus 16dp of side margin; its height wraps its content.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        ViewGroup.LayoutParams layoutParams2 = layoutParams;
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int dp = DimensionsKt.dip(context, 16);
        ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin = dp;
        ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin = dp;
        view.setLayoutParams(layoutParams);
        ViewStyles.applyCardStyle(view);
        // Horizontal row inside the card, padded 16dp on every side.
        _LinearLayout linearLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));
        Context context2 = linearLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        int dp2 = DimensionsKt.dip(context2, 16);
        linearLayout.setPadding(dp2, dp2, dp2, dp2);
        ImageView image = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        AnkoInternals.addView(linearLayout, image);
        Context context3 = linearLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        int dp3 = DimensionsKt.dip(context3, 48);
        // The avatar is a fixed 48dp square; the right margin separates it from the text column.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dp3, dp3);
        Context context4 = linearLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        layoutParams3.rightMargin = DimensionsKt.dip(context4, 16);
        image.setLayoutParams(layoutParams3);
        avatarImage = image;
        // The column wraps its content vertically; its params are set after it is added to the row
        // (line 242).
        _LinearLayout column = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        TextView heading2Text = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        ViewHelpersKt.heading2Style(heading2Text);
        AnkoInternals.addView(column, heading2Text);
        nameText = heading2Text;
        TextView text = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        ViewHelpersKt.applySmallStyle(text);
        Context context5 = text.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        // A 2dp offset between the name and the title.
        CustomViewPropertiesKt.setTopPadding(text, DimensionsKt.dip(context5, 2));
        AnkoInternals.addView(column, text);
        titleText = text;
        // Tags are added at bind time; here only the empty container is created, 8dp below the
        // title.
        _LinearLayout tagLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        AnkoInternals.addView(column, tagLayout);
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context6 = column.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context6, "context");
        tagLayoutParams.topMargin = DimensionsKt.dip(context6, 8);
        tagLayout.setLayoutParams(tagLayoutParams);
        tagsLayout = tagLayout;
        AnkoInternals.addView(linearLayout, column);
        column.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        AnkoInternals.addView(view, linearLayout);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        // The card's own initializer adjusts these params before they are set on the inner row, so
        // the order of these two calls matters.
        view.layoutParamsInit.invoke(frameLayoutParams);
        linearLayout.setLayoutParams(frameLayoutParams);
        AnkoInternals.addView(ui, view);
        return view;
    }
}
