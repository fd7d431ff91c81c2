/*
 * Programmatic layout whose view is a single body-styled TextView with 8 dip top padding and 16
 * dip padding on each side. The view is kept in titleView so callers can set the header text after
 * createView has run.
 */
package app.friends.program;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layouts.BaseLayout;
import app.ui.helpers.ViewHelpersKt;

public final class ProgramHeaderView extends BaseLayout {
    /**
     * Null until createView assigns it.
     */
    public TextView titleView;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView textView = (TextView) view;
        ViewHelpersKt.applyBodyStyle(textView);
        Context context = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setTopPadding(textView, DimensionsKt.dip(context, 8));
        Context paddingContext = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
        AnkoInternals.addView(ui, view);
        // The same view is stored in titleView and returned as the layout's root after being added
        // to the Anko context.
        return this.titleView = (TextView) view;
    }

    public ProgramHeaderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
