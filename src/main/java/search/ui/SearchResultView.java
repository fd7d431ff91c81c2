package search.ui;

import android.content.Context;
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

    public ImageView icon;
    public TextView title;

    public SearchResultView(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // The root is cast to LinearLayout on return. The icon is added first and the title
        // second, so the title follows the icon.
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        Context context = layout.getContext();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionsKt.dip(context, 56));
        layout.setLayoutParams(layoutParams);
        Context context1 = layout.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(layout, DimensionsKt.dip(context1, 16));
        layout.setBackground(ViewHelpersKt.attrDrawable(layout, R.attr.selectableItemBackground));
        // 16 is Gravity.CENTER_VERTICAL, which centres the icon and the title within the row
        // height.
        layout.setGravity(16);
        View view1 = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ((ImageView) view1).setImageAlpha(128);
        AnkoInternals.addView(layout, view1);
        icon = (ImageView) view1;
        View view2 = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        TextView textView = (TextView) view2;
        ViewHelpersKt.applyBodyStyle(textView);
        int textColor = ViewHelpersKt.colorWithOpacity(textView, R.color.textPrimary, 80);
        textView.setTextColor(textColor);
        AnkoInternals.addView(layout, view2);
        TextView initiateView = (TextView) view2;
        // -2 is WRAP_CONTENT for both sides. The left margin separates the title from the icon.
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = layout.getContext();
        margin.leftMargin = DimensionsKt.dip(context2, 16);
        initiateView.setLayoutParams(margin);
        title = initiateView;
        AnkoInternals.addView(ui, view);
        return (LinearLayout) view;
    }
}
