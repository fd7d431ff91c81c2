package app.news.webview;

import org.jetbrains.anko.AnkoContext;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.layouts.BaseLayout;
import app.ui.layouts.ToolbarLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko._LinearLayout;

import t.w.c.j;

/**
 * Layout with a toolbar followed by a web view.
 */
public final class WebViewHolder extends BaseLayout {

    public WebView webView;

    public WebViewHolder(Context ctx) {
        super(ctx);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        View view = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        LinearLayout layout = (_LinearLayout) view;
        // -1 is MATCH_PARENT, so the root fills its parent in both directions.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        BaseLayout toolbar = ViewHelpersKt.createLayoutView(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0), null, ToolbarLayout.class);
        toolbar.getRootView();
        m.a.a.a.a.a(layout, toolbar.getRootView());
        ((ToolbarLayout) toolbar).getRootView();
        View webViewView = m.a.a.c.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(layout), 0));

        s.d.i0.a.D0((WebView) webViewView, R.color.background);
        // The toolbar is added before the web view, so that is their order inside the
        // LinearLayout.
        m.a.a.a.a.a(layout, webViewView);
        WebView webView = (WebView) webViewView;
        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // webView stays null until a() has built the layout.
        this.webView = webView;
        m.a.a.a.a.a(ui, view);
        return (LinearLayout) view;
    }
}
