/*
 * Builds the description view: a body-styled TextView, padded 16dp at the top and on both sides,
 * that turns web addresses in its text into links. createView stores this view in descriptionView,
 * which DescriptionBaseModel.bindLayout reads, and returns it as the row's root.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class DescriptionHolder extends BaseLayout {
    public DescriptionHolder(Context context) {
        super(context);
    }

    /**
     * Null until createView runs; binding before then throws.
     */
    public TextView descriptionView;

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView textView = (TextView) view;
        ViewHelpersKt.applyBodyStyle(textView);
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The same 16 converted for the current context is applied through both setTopPadding and setHorizontalPadding.
        CustomViewPropertiesKt.setTopPadding(textView, DimensionsKt.dip(context, 16));
        Context paddingContext = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
        textView.setLinksClickable(true);
        // The auto-link mask applies to text set afterwards, so links appear in the description
        // that DescriptionBaseModel binds later.
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        // The view is attached to the Anko context before the field is set, and the same instance
        // is returned.
        AnkoInternals.addView(ui, view);
        descriptionView = textView;
        return descriptionView;
    }
}
