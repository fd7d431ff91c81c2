package app.home.section;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko._LinearLayout;

import t.w.c.j;

/**
 * Horizontal row with a heading that takes the free width and a secondary button at the end. The
 * title and button fields stay null until createView runs.
 */
public final class HomeSectionTitleHolder extends BaseLayout {
    public TextView title;
    public TextView button;

    public HomeSectionTitleHolder(final Context context) {
        super(context);
    }

    @Override
	public View createView(final AnkoContext<? extends Context> ui) {
        final _LinearLayout linearLayout = (_LinearLayout) m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout rootLayout = linearLayout;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and is
        // as tall as its content.
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        {
            final Context context = rootLayout.getContext();
            j.b(context, "context");
            s.d.i0.a.G0(rootLayout, s.d.i0.a.B(context, 16));
        }

        // 16 is Gravity.CENTER_VERTICAL, so the heading and the button line up on one centre line
        // even when their heights differ.
        rootLayout.setGravity(16);

        {
            final TextView view = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(rootLayout), 0));
            ViewHelpersKt.applyHeading1Style(view);
            m.a.a.a.a.a(rootLayout, view);
            // Width 0 with weight 1 lets the title fill whatever the button leaves. The button
            // keeps its own width and stays at the right edge.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
            this.title = view;
        }

        {
            final TextView view = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(rootLayout), 0));
            ViewStyles.applySecondaryButtonStyle(view);
            m.a.a.a.a.a(rootLayout, view);
            this.button = view;
        }

        m.a.a.a.a.a(ui, linearLayout);
        return rootLayout;
    }

    /**
     * Reading the button before createView has run fails on the null check rather than returning
     * null.
     */
    public final TextView getButton() {
        final TextView textView = this.button;
        if (textView == null) {
            j.m("button");
        }

        return textView;
    }
}
