package app.friends.program;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import m.a.a.c;

import app.ui.layouts.BaseLayout;
import app.ui.helpers.ViewHelpersKt;

public final class ProgramHeaderView extends BaseLayout {
    public TextView titleView;

    /**
     * Creates the header text view with body style and paddings of 8 and 16, both converted
     * through the context.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        t.w.c.j.e(ui, "ui");
        c factories = c.j_2;
        View view = c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        TextView textView = (TextView) view;
        ViewHelpersKt.applyBodyStyle(textView);
        Context context = textView.getContext();
        t.w.c.j.b(context, "context");
        s.d.i0.a.N0(textView, s.d.i0.a.B(context, 8));
        Context context2 = textView.getContext();
        t.w.c.j.b(context2, "context");
        s.d.i0.a.G0(textView, s.d.i0.a.B(context2, 16));
        m.a.a.a.a.a(ui, view);
        // The view is stored in titleView so the text can be set after creation.
        return this.titleView = (TextView) view;
    }

    public ProgramHeaderView(Context context) {
        super(context);
        t.w.c.j.e(context, "context");
    }
}
