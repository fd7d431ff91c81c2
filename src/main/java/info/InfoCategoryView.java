/*
 * Builds one tappable category row for the info list: a single full-width text view with body
 * styling, a ripple background, a trailing arrow and side padding, created through Anko's view
 * factory and attached to the given Anko context. The built view is both stored in titleView and
 * returned as the layout's root.
 */
package info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import shared.core.ui.extensions.ContextExtensionsKt;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class InfoCategoryView extends BaseLayout {

	/**
	 * Set only by createView, so it is null until the layout has built its view.
	 */
	public TextView titleView;

	public InfoCategoryView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
		TextView textView = (TextView) view;
		Context context = textView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// 56 dp row height.
		int height = DimensionsKt.dip(context, 56);
		textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		ViewHelpersKt.applyBodyStyle(textView);
		// Resolves the theme's selectable background so the row shows press feedback when tapped.
		textView.setBackground(ViewHelpersKt.attrDrawable(textView, R.attr.selectableItemBackground));
		// Keeps text centred in the fixed 56 dp height.
		textView.setGravity(Gravity.CENTER_VERTICAL);
		Context arrowContext = textView.getContext();
		Intrinsics.checkNotNullExpressionValue(arrowContext, "context");
		Drawable arrow = ContextExtensionsKt.drawableCompat(arrowContext, R.drawable.ic_list_arrow);
		// Arrow on the right, the other compound drawables are kept
		Drawable[] compoundDrawables = textView.getCompoundDrawables();
		// The array holds left, top, right and bottom in that order; only slot 2 is replaced with
		// the arrow, and the other three are passed back unchanged.
		textView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], arrow, compoundDrawables[3]);
		Context paddingContext = textView.getContext();
		Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
		// Sets 16 dp on the left and right, keeping the text and the arrow off the row edges.
		CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
		AnkoInternals.INSTANCE.addView(ui, view);
		this.titleView = textView;
		return this.titleView;
	}
}
