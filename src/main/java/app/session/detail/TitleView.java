package app.session.detail;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

public final class TitleView extends BaseLayout {

    public TextView txtTitle;

    public TitleView(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        View view = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        TextView textView = (TextView) view;
        s.d.i0.a.G0(textView, s.d.i0.a.B(textView.getContext(), 16));
        m.a.a.a.a.a(ui, view);
        // The created view is both stored in txtTitle and returned as the layout root.
        return txtTitle = (TextView) view;
    }

    public final TextView getTxtTitle() {
        TextView textView = this.txtTitle;
        // Reading txtTitle before a() has run fails here instead of later with a bare null
        // dereference.
        if (textView == null) {
            t.w.c.j.m("txtTitle");
            throw null;
        }
        return textView;
    }
}
