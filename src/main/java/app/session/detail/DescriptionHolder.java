package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

/**
 * Single text view for a description, with links made clickable.
 */
public final class DescriptionHolder extends BaseLayout {
    public DescriptionHolder(Context context) {
        super(context);
    }

    public TextView descriptionView;

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        t.w.c.j.e(ui, "ui");
        m.a.a.c textDsl = m.a.a.c.j_2;
        View view = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        TextView textView = (TextView) view;
        ViewHelpersKt.applyBodyStyle(textView);
        Context context = textView.getContext();
        t.w.c.j.b(context, "context");
        // The same 16 converted for the current context is applied through both N0 and G0.
        s.d.i0.a.N0(textView, s.d.i0.a.B(context, 16));
        Context context2 = textView.getContext();
        t.w.c.j.b(context2, "context");
        s.d.i0.a.G0(textView, s.d.i0.a.B(context2, 16));
        textView.setLinksClickable(true);
        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links.
        textView.setAutoLinkMask(1);
        m.a.a.a.a.a(ui, view);
        descriptionView = (TextView) view;
        return descriptionView;
    }
}
