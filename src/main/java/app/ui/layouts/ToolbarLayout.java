/*
 * Builds the app's toolbar as a single Toolbar view with the toolbar id and the action bar height,
 * and keeps it in a field that getToolbar returns. As in other BaseLayout subclasses, the field is
 * set only once getRootView has run createView.
 */
package app.ui.layouts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.util.DimenUtils;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ToolbarLayout extends BaseLayout {
    public Toolbar toolbar;

    public ToolbarLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Passing the ToolbarTheme style makes Anko wrap the context in that theme, so the toolbar
        // and its children are built with it.
        Toolbar toolbar = (Toolbar) $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), R.style.ToolbarTheme));
        CustomViewPropertiesKt.setBackgroundColorResource(toolbar, R.color.background);
        toolbar.setTitleTextAppearance(toolbar.getContext(), R.style.ToolbarTitleStyle);
        toolbar.setId(R.id.toolbar);
        // The height is read from the actionBarSize theme attribute, so it matches the platform
        // action bar.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.getAttrDimension(ui.getCtx(), R.attr.actionBarSize)));
        AnkoInternals.addView(ui, toolbar);
        this.toolbar = toolbar;
        return toolbar;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        // Called before the view is built, it throws, naming the toolbar property.
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }
}
