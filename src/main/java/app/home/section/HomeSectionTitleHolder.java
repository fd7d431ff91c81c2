/*
 * Builds one horizontal row for a home section heading: a heading text on the left that takes all
 * spare width, and a secondary-styled button text after it, both centred vertically inside 16dp of
 * side padding. createView creates the views through Anko factories and stores them in the public
 * title and button fields, which HomeSectionTitleModelBase.bindLayout later fills in. Those fields
 * stay null until createView has run, so getButton throws if it is called earlier.
 */
package app.home.section;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class HomeSectionTitleHolder extends BaseLayout {
    /**
     * Set by createView. bindLayout reads this field directly and throws its own
     * uninitialized-property error while it is still null.
     */
    public TextView title;
    public TextView button;

    public HomeSectionTitleHolder(final Context context) {
        super(context);
    }

    @Override
	public View createView(final AnkoContext<? extends Context> ui) {
        // Android's LinearLayout defaults to horizontal orientation, so the title and button sit
        // side by side.
        final _LinearLayout linearLayout = (_LinearLayout) $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout rootLayout = linearLayout;
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        {
            final Context context = rootLayout.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            CustomViewPropertiesKt.setHorizontalPadding(rootLayout, DimensionsKt.dip(context, 16));
        }

        // The heading and the button line up on one centre line even when their heights differ.
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);

        {
            final TextView view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
            ViewHelpersKt.applyHeading1Style(view);
            AnkoInternals.addView(rootLayout, view);
            // Width 0 with weight 1 gives the title whatever width is left once the button is
            // measured at its own size, so a long heading cannot push the button out of the row.
            // These params are set after addView and replace the defaults the parent assigned.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            this.title = view;
        }

        {
            final TextView view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
            ViewStyles.applySecondaryButtonStyle(view);
            // The button keeps the wrap-content params the horizontal layout gives it on addView.
            AnkoInternals.addView(rootLayout, view);
            this.button = view;
        }

        AnkoInternals.addView(ui, linearLayout);
        return rootLayout;
    }

    public final TextView getButton() {
        final TextView textView = this.button;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }

        return textView;
    }
}
