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
        View view = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        Context context = layout.getContext();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                s.d.i0.a.B(context, 56));
        layout.setLayoutParams(layoutParams);
        Context context1 = layout.getContext();
        s.d.i0.a.G0(layout, s.d.i0.a.B(context1, 16));
        layout.setBackground(ViewHelpersKt.attrDrawable(layout, R.attr.selectableItemBackground));
        // 16 is Gravity.CENTER_VERTICAL, which centres the icon and the title within the row
        // height.
        layout.setGravity(16);
        View view1 = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0));
        ((ImageView) view1).setImageAlpha(128);
        m.a.a.a.a.a(layout, view1);
        icon = (ImageView) view1;
        View view2 = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0));
        TextView textView = (TextView) view2;
        ViewHelpersKt.applyBodyStyle(textView);
        int textColor = ViewHelpersKt.colorWithOpacity(textView, R.color.textPrimary, 80);
        textView.setTextColor(textColor);
        m.a.a.a.a.a(layout, view2);
        TextView initiateView = (TextView) view2;
        // -2 is WRAP_CONTENT for both sides. The left margin separates the title from the icon.
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(-2, -2);
        Context context2 = layout.getContext();
        margin.leftMargin = s.d.i0.a.B(context2, 16);
        initiateView.setLayoutParams(margin);
        title = initiateView;
        m.a.a.a.a.a(ui, view);
        return (LinearLayout) view;
    }
}
