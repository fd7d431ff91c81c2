/*
 * Builds the row view for one venue: a single full-width, 56dp-high TextView with body text style,
 * the theme's selectable background, vertically centred text and 16dp side padding. createView
 * makes the view through Anko's TextView factory, adds it to the given AnkoContext, stores it in
 * label and returns it.
 */
package app.venues.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import cz.skeleton.indielisboa.R;
import org.jetbrains.anko.AnkoContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class VenueItemView extends BaseLayout {
    /**
     * Null until createView runs; afterwards it holds the same TextView that createView returns.
     */
    public TextView label;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");

        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView label = (TextView) view;

        Context context = label.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip converts density-independent units to pixels, so on a screen with density 2.0, 56
        // becomes 112 px.
        int height = DimensionsKt.dip(context, 56);

        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ViewHelpersKt.applyBodyStyle(label);
        // selectableItemBackground is read from the view's theme, giving the row touch feedback.
        label.setBackground(ViewHelpersKt.attrDrawable(label, R.attr.selectableItemBackground));
        label.setGravity(Gravity.CENTER_VERTICAL);

        Context padContext = label.getContext();
        Intrinsics.checkExpressionValueIsNotNull(padContext, "context");
        int padding = DimensionsKt.dip(padContext, 16);
        CustomViewPropertiesKt.setHorizontalPadding(label, padding);

        AnkoInternals.addView(ui, view);

        this.label = (TextView) view;

        return this.label;
    }

    public VenueItemView(Context context) {
        super(context);
    }
}
