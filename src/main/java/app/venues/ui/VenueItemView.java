package app.venues.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import cz.skeleton.indielisboa.R;
import org.jetbrains.anko.AnkoContext;
import t.w.c.j;

/**
 * Builds a single full-width row, 56 units tall, with a selectable background, vertically centred
 * text and 16 units of padding.
 */
public final class VenueItemView extends BaseLayout {
    public TextView label;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");

        View view = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        TextView label = (TextView) view;

        Context context = label.getContext();
        j.b(context, "context");
        // The row height is converted from 56 through the view's context, so it follows that
        // context's display metrics.
        int height = s.d.i0.a.B(context, 56);

        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ViewHelpersKt.applyBodyStyle(label);
        label.setBackground(ViewHelpersKt.attrDrawable(label, R.attr.selectableItemBackground));
        label.setGravity(Gravity.CENTER_VERTICAL);

        Context padContext = label.getContext();
        j.b(padContext, "context");
        int padding = s.d.i0.a.B(padContext, 16);
        s.d.i0.a.G0(label, padding);

        // The view is attached to the ui only after it is fully configured, and the same view is
        // returned as the label.
        m.a.a.a.a.a(ui, view);

        this.label = (TextView) view;

        return this.label;
    }

    public VenueItemView(Context context) {
        super(context);
    }
}
