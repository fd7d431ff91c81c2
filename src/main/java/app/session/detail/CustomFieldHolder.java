/*
 * Builds the row view that CustomFieldBaseModel binds: a horizontal LinearLayout with 16dp side
 * padding, holding a title-styled name TextView and a body-styled value TextView. createView
 * creates both text views and adds them to the layout. It keeps references in nameView and
 * valueView for the model's bind step, then attaches the layout to the Anko context.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import app.ui.layouts.BaseLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class CustomFieldHolder extends BaseLayout {
    public CustomFieldHolder(Context context) {
        super(context);
    }

    /**
     * Null until createView runs; CustomFieldBaseModel.bindLayout throws if it reads them unset.
     */
    public TextView nameView;
    public TextView valueView;

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout layout = (_LinearLayout) view;
        // The row spans the full width, and its height wraps to the taller of the two texts.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = layout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CustomViewPropertiesKt.setHorizontalPadding(layout, DimensionsKt.dip(context, 16));
        Function1<Context, TextView> textFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View nameRaw = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ViewHelpersKt.applyTitleStyle((TextView) nameRaw);
        AnkoInternals.addView(layout, nameRaw);
        TextView name = (TextView) nameRaw;
        // A width of 0 with weights 0.25 and 0.75 splits the space left after padding. In a
        // 360dp-wide row, 328dp remain, giving the name 82dp and the value 246dp.
        name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));
        nameView = name;
        View valueRaw = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        ViewHelpersKt.applyBodyStyle((TextView) valueRaw);
        AnkoInternals.addView(layout, valueRaw);
        TextView value = (TextView) valueRaw;
        value.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.75f));
        valueView = value;

        // The layout is attached to the Anko context only after both children are in it, and that
        // same root view is returned.
        AnkoInternals.addView(ui, view);
        return view;
    }
}
