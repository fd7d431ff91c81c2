/*
 * Builds the performer card's view tree in code and keeps references to the four views that
 * PerformerBaseModel.bindLayout fills. createView nests a card with 16 dp side margins, a padded
 * row holding a 48 dp square avatar, and a vertical column of name, title and tag strip. It then
 * adds the card to the given AnkoContext and returns it. The public fields stay null until
 * createView runs, and bindLayout throws if it finds any of them unset.
 */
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

public final class PerformerViewHolder extends BaseLayout {
    public PerformerViewHolder(Context context) {
        super(context);
    }

    /**
     * Assigned in createView; each field points at a view inside the tree that createView returns.
     */
    public ImageView avatarImage;
    public TextView nameText;
    public TextView titleText;
    public LinearLayout tagsLayout;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        TagCardView view = new TagCardView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip converts density-independent units to pixels; for example, 16 dp becomes 48 px at
        // density 3.0.
        int dp = DimensionsKt.dip(context, 16);
        layoutParams.leftMargin = dp;
        layoutParams.rightMargin = dp;
        view.setLayoutParams(layoutParams);
        ViewStyles.applyCardStyle(view);
        // Created without an orientation, so LinearLayout's default horizontal layout places the
        // avatar and the text column side by side.
        _LinearLayout row = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));
        Context rowContext = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(rowContext, "context");
        int rowPadding = DimensionsKt.dip(rowContext, 16);
        row.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
        ImageView image = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        // The avatar is added before its params exist; the square size and right margin set just
        // after still apply, because setLayoutParams replaces the defaults.
        AnkoInternals.addView(row, image);
        Context avatarContext = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(avatarContext, "context");
        int avatarSize = DimensionsKt.dip(avatarContext, 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        Context marginContext = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
        avatarParams.rightMargin = DimensionsKt.dip(marginContext, 16);
        image.setLayoutParams(avatarParams);
        avatarImage = image;
        // The column wraps its content vertically; its params are set after it is added to the row
        // below.
        _LinearLayout column = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        TextView nameView = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        ViewHelpersKt.heading2Style(nameView);
        AnkoInternals.addView(column, nameView);
        nameText = nameView;
        TextView titleView = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        ViewHelpersKt.applySmallStyle(titleView);
        Context titleContext = titleView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(titleContext, "context");
        // Only the top padding changes, which gives a 2 dp gap below the name.
        CustomViewPropertiesKt.setTopPadding(titleView, DimensionsKt.dip(titleContext, 2));
        AnkoInternals.addView(column, titleView);
        titleText = titleView;
        _LinearLayout tagLayout = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(column), 0));
        AnkoInternals.addView(column, tagLayout);
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context columnContext = column.getContext();
        Intrinsics.checkExpressionValueIsNotNull(columnContext, "context");
        // The tag strip spans the column and sits 8 dp below the title; PerformerBaseModel refills
        // it with tag views on every bind.
        tagLayoutParams.topMargin = DimensionsKt.dip(columnContext, 8);
        tagLayout.setLayoutParams(tagLayoutParams);
        tagsLayout = tagLayout;
        AnkoInternals.addView(row, column);
        column.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AnkoInternals.addView(view, row);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // These FrameLayout params go to the card's layoutParamsInit and then onto the row, which
        // fills the card's width and wraps its height.
        view.layoutParamsInit.invoke(frameLayoutParams);
        row.setLayoutParams(frameLayoutParams);
        // Adding the card to ui attaches it to the AnkoContext, and the same card is also the
        // return value.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
