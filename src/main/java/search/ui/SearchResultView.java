/*
 * Builds one search-result row with Anko: a full-width LinearLayout, 56 dip high, holding an
 * ImageView icon and then a TextView title. Both are stored in the public icon and title fields so
 * callers can fill them in. The fields are assigned only inside createView, so they hold views
 * only after it has run. The finished row is added to the given AnkoContext and also returned.
 */
package search.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Search result view.
 */
public final class SearchResultView extends BaseLayout {

    /**
     * Both fields point at child views of the row built in createView.
     */
    public ImageView icon;
    public TextView title;

    public SearchResultView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // The icon is added first and the title second, so the title follows the icon.
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        Context context = layout.getContext();
        // Fills the parent's width and fixes the height at 56 dip, for example 112 px at a density
        // of 2.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionsKt.dip(context, 56));
        layout.setLayoutParams(layoutParams);
        Context paddingContext = layout.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(layout, DimensionsKt.dip(paddingContext, 16));
        // The theme's selectableItemBackground attribute supplies the row's touch feedback
        // drawable.
        layout.setBackground(ViewHelpersKt.attrDrawable(layout, R.attr.selectableItemBackground));
        // Centres the icon and the title within the row height.
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Image alpha runs from 0 to 255, so 128 draws the icon at about half opacity.
        View iconView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ((ImageView) iconView).setImageAlpha(128);
        AnkoInternals.addView(layout, iconView);
        icon = (ImageView) iconView;
        View titleView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        TextView textView = (TextView) titleView;
        ViewHelpersKt.applyBodyStyle(textView);
        // The title uses the primary text colour passed through colorWithOpacity with 80.
        int textColor = ViewHelpersKt.colorWithOpacity(textView, R.color.textPrimary, 80);
        textView.setTextColor(textColor);
        AnkoInternals.addView(layout, titleView);
        TextView titleText = (TextView) titleView;
        // The left margin separates the title from the icon.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context marginContext = layout.getContext();
        titleParams.leftMargin = DimensionsKt.dip(marginContext, 16);
        titleText.setLayoutParams(titleParams);
        title = titleText;
        // The row is added to ui and then returned, so the same view is both attached and handed
        // back.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
