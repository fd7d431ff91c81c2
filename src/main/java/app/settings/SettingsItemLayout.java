package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import m.a.a.r_2;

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
    public View createView(m.a.a.f_2<? extends Context> ui) {
        // root is later cast to LinearLayout, so this row must be one. The weighted title params
        // below depend on that.
        View view = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        r_2 row = (r_2) view;
        // Full width, height wraps content (-1 is MATCH_PARENT, -2 is WRAP_CONTENT).
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Clickable together with selectableItemBackground gives the row touch feedback.
        row.setClickable(true);
        row.setBackground(f.m.a.a.a(row, com.facebook.stetho.R.attr.selectableItemBackground));
        Context context = row.getContext();
        s.d.i0.a.O0(row, s.d.i0.a.B(context, 18));
        Context context2 = row.getContext();
        s.d.i0.a.G0(row, s.d.i0.a.B(context2, 16));

        View titleCandidate = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        f.m.a.a.c((TextView) titleCandidate);
        m.a.a.a.a.a(row, titleCandidate);
        TextView textView = (TextView) titleCandidate;
        // Width 0 with weight 1 lets the title take all the space left of the arrow, so long
        // titles do not push the arrow out.
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        titleView = textView;

        // Added after the title so the arrow sits at the row's end.
        View arrowCandidate = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        ((ImageView) arrowCandidate).setImageResource(cz.skeleton.indielisboa.R.drawable.ic_arrow_right_secondary);
        m.a.a.a.a.a(row, arrowCandidate);
        ImageView arrow = (ImageView) arrowCandidate;
        m.a.a.a.a.a(ui, view);

        return this.root = (LinearLayout) view;
    }

}
