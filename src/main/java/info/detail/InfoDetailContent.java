/*
 * Content for the info detail screen: a scrollable page holding one body-styled text view for the
 * description. When onScrollViewReady receives the scroll view, it builds that text view, adds it
 * and keeps it in descriptionView.
 */
package info.detail;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import app.sheet.ScrollScreen;
import app.ui.helpers.ViewHelpersKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class InfoDetailContent extends ScrollScreen {
	/**
	 * Null until onScrollViewReady has run.
	 */
	public TextView descriptionView;

	/**
	 * bottomNavigation may be null and is handed to the base screen unchanged.
	 */
	public InfoDetailContent(Context context, BottomNavigationView bottomNavigation) {
		super(context, bottomNavigation);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public void onScrollViewReady(NestedScrollView scrollView) {
		Intrinsics.checkNotNullParameter(scrollView, "$this$createContent");
		View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(scrollView), 0));
		TextView textView = (TextView) view;
		ViewHelpersKt.applyBodyStyle(textView);
		Context context = textView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// 32 dp above and below, then 16 dp left and right around the description.
		CustomViewPropertiesKt.setVerticalPadding(textView, DimensionsKt.dip(context, 32));
		Context paddingContext = textView.getContext();
		Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
		CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(paddingContext, 16));
		// Makes link spans in the text clickable; without it, links would render but not respond
		// to taps.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		AnkoInternals.INSTANCE.addView(scrollView, view);
		this.descriptionView = textView;
	}
}
