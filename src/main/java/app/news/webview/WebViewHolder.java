/*
 * Builds in code, with Anko, a full-size vertical layout with a toolbar layout on top and a
 * WebView below it that fills the rest. createView receives an AnkoContext, keeps the WebView in a
 * field so callers can load content once the view is built, and adds the root to the context
 * before returning it.
 */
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

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class WebViewHolder extends BaseLayout {

    public WebView webView;

    public WebViewHolder(Context ctx) {
        super(ctx);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        // The factory creates an Anko _LinearLayout that is already vertical; wrapContextIfNeeded
        // with theme 0 keeps the context as it is.
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        LinearLayout layout = (_LinearLayout) view;
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The toolbar is built through its own BaseLayout class, and only its root view is added
        // here.
        BaseLayout toolbar = ViewHelpersKt.createLayoutView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0), null, ToolbarLayout.class);
        toolbar.getRootView();
        AnkoInternals.addView(layout, toolbar.getRootView());
        View webViewView = $$Anko$Factories$Sdk27View.INSTANCE.getWEB_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));

        CustomViewPropertiesKt.setBackgroundColorResource((WebView) webViewView, R.color.background);
        AnkoInternals.addView(layout, webViewView);
        WebView webView = (WebView) webViewView;
        // MATCH_PARENT height after the toolbar in a vertical LinearLayout leaves the WebView the
        // remaining space.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // webView stays null until createView has built the layout.
        this.webView = webView;
        // Adds the root to the AnkoContext, as Anko builders do for their top view.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
