/*
 * Builds a clickable horizontal settings row with Anko view factories. The row holds a body-styled
 * title that takes the free width, then a right-arrow icon, over a selectable background with
 * padding. The row is kept as root and the title as titleView, so callers can set the text after
 * the view is built.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * A clickable settings row with a title and an arrow.
 */
public final class SettingsItemLayout extends BaseLayout {

    public ViewGroup root;
    public TextView titleView;

    public SettingsItemLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout row = (_LinearLayout) view;
        // MarginLayoutParams let a parent set margins; the row spans the full width, and its
        // height wraps the text.
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setClickable(true);
        // The selectable item background gives touch feedback. setClickable makes the row take
        // touches even before a listener is set.
        row.setBackground(ViewHelpersKt.attrDrawable(row, cz.skeleton.indielisboa.R.attr.selectableItemBackground));
        Context context = row.getContext();
        // Padding is 18 dp top and bottom and 16 dp left and right, converted to pixels with the
        // row context's density.
        CustomViewPropertiesKt.setVerticalPadding(row, DimensionsKt.dip(context, 18));
        CustomViewPropertiesKt.setHorizontalPadding(row, DimensionsKt.dip(context, 16));

        View titleCandidate = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ViewHelpersKt.applyBodyStyle((TextView) titleCandidate);
        AnkoInternals.addView(row, titleCandidate);
        TextView textView = (TextView) titleCandidate;
        // Width 0 with weight 1 lets the title fill whatever width the arrow leaves, which keeps
        // the arrow at the end of the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        titleView = textView;

        View arrowCandidate = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ((ImageView) arrowCandidate).setImageResource(cz.skeleton.indielisboa.R.drawable.ic_arrow_right_secondary);
        AnkoInternals.addView(row, arrowCandidate);
        // The row is added to the Anko context only after both children, so it is attached fully
        // built.
        AnkoInternals.addView(ui, view);

        // The cast to LinearLayout works because the Anko _LinearLayout is a LinearLayout.
        return this.root = (LinearLayout) view;
    }

}
