/*
 * Builds a vertical placeholder block for a home section: an icon, a line of body text and a
 * secondary-styled button, stacked and centred across the width inside 40dp of vertical and 16dp
 * of horizontal padding. createView creates each view through Anko factories, sets its layout
 * params after adding it to the column, and keeps the icon, text and button in public fields that
 * SectionPlaceholderModelBase.bindLayout later fills in. Those fields stay null until createView
 * has run, so getButton throws if it is called earlier.
 */
package app.home.section;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SectionPlaceholderHolder extends BaseLayout {
    public ImageView icon;
    /**
     * Set by createView. bindLayout reads icon and text directly and throws its own
     * uninitialized-property error while they are still null.
     */
    public TextView text;
    public TextView button;

    public SectionPlaceholderHolder(final Context context) {
        super(context);
    }

    @Override
	public View createView(final AnkoContext<? extends Context> ui) {
        // The custom vertical factory gives a _LinearLayout that stacks its children from top to
        // bottom.
        final _LinearLayout linearLayout = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));

        {
            final _LinearLayout rootLayout = linearLayout;
            // Full width lets the horizontal centring use the whole row. The height wraps the
            // three children plus the padding.
            rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            {
                final Context context = rootLayout.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // The 40 and 16 values are scaled from the context before use. dip converts them
                // for this screen's density.
                CustomViewPropertiesKt.setVerticalPadding(rootLayout, DimensionsKt.dip(context, 40));
            }

            {
                final Context context = rootLayout.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                CustomViewPropertiesKt.setHorizontalPadding(rootLayout, DimensionsKt.dip(context, 16));
            }

            // Every child is centred across the width.
            rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            {
                final ImageView view = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));

                {
                    // The icon keeps the wrap-content params the column gives it on addView and
                    // has no margin, so it sits directly under the top padding.
                    AnkoInternals.addView(rootLayout, view);
                    this.icon = view;
                }
            }

            {
                final TextView view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));

                {
                    ViewHelpersKt.applyBodyStyle(view);
                    // The parent's gravity centres the view itself, while this gravity centres
                    // each line inside it, which matters once the text wraps.
                    view.setGravity(Gravity.CENTER_HORIZONTAL);
                    AnkoInternals.addView(rootLayout, view);
                    // These params replace the ones the column assigned when the view was added.
                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    {
                        final Context context = rootLayout.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");
                        params.topMargin = DimensionsKt.dip(context, 12);
                    }

                    {
                        final Context context = rootLayout.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "context");
                        // 64dp on each side plus the 16dp padding limits the text to the parent
                        // width minus 160dp. For example, a 360dp-wide parent gives the text at
                        // most 200dp.
                        final int sidePaddingVal = DimensionsKt.dip(context, 64);
                        Intrinsics.checkParameterIsNotNull(params, "receiver$0");
                        params.leftMargin = sidePaddingVal;
                        params.rightMargin = sidePaddingVal;
                    }

                    view.setLayoutParams(params);
                    this.text = view;
                }
            }

            {
                final TextView view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0));
                ViewStyles.applySecondaryButtonStyle(view);
                AnkoInternals.addView(rootLayout, view);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                {
                    final Context context = rootLayout.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // This is the same 12dp gap as above the text. The button has no side margins,
                    // so it can be wider than the text.
                    params.topMargin = DimensionsKt.dip(context, 12);
                }

                view.setLayoutParams(params);
                this.button = view;
            }
        }

        AnkoInternals.addView(ui, linearLayout);
        // linearLayout and rootLayout are the same view.
        return linearLayout;
    }

    public final TextView getButton() {
        final TextView textView = this.button;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }

        return textView;
    }
}
