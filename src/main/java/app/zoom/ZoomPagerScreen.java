/*
 * Builds a black ConstraintLayout that holds a ZoomableViewPager and a close ImageView. The views
 * are added first with plain layout params, then placed by a ConstraintSet cloned from the layout.
 * The pager is stretched to all four parent edges, and the close button is pinned to the top-start
 * corner, drawn above the pager because it is added later. viewPager and imgClose stay null until
 * createView assigns them. getViewPager throws instead of returning null.
 */
package app.zoom;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import app.session.view.ZoomablePagerDefaultInit;
import app.session.view.ZoomableViewPager;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import org.jetbrains.anko.DimensionsKt;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.constraint.layout._ConstraintSet;

import shared.core.ui.extensions.ContextExtensionsKt;

/**
 * Full-screen black pager with a close button. Both views are created in createView and must be built
 * before getViewPager is called.
 */
public final class ZoomPagerScreen extends BaseLayout {
	/**
	 * Null until createView runs, after which it holds the tinted close icon.
	 */
	public ImageView imgClose;
	public ViewPager viewPager;

	public ZoomPagerScreen(Context ctx) {
		super(ctx);
		Intrinsics.checkNotNullParameter(ctx, "ctx");
	}

	@Override
	public View createView(final AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
		_ConstraintLayout zoomableLayout = new _ConstraintLayout(context);
		_ConstraintLayout layout = zoomableLayout;
		Intrinsics.checkParameterIsNotNull(layout, "receiver$0");
		layout.setBackgroundColor(Color.BLACK);
		// The default init configures the pager before it is added to the layout.
		ZoomablePagerDefaultInit init = ZoomablePagerDefaultInit.INSTANCE;
		Intrinsics.checkNotNullParameter(layout, "$this$zoomableImageViewPager");
		Intrinsics.checkNotNullParameter(init, "init");
		Context pagerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
		ZoomableViewPager pager = new ZoomableViewPager(pagerContext);
		init.invoke(pager);
		_ConstraintLayout manager = layout;
		AnkoInternals.addView(manager, pager);
		// These MATCH_PARENT params hold only until the ConstraintSet below replaces the pager's
		// size and edges.
		int width = manager.getMatchParent();
		int height = manager.getMatchParent();
		ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
		// validate() resolves the params into the form ConstraintLayout reads during layout.
		layoutParams.validate();
		pager.setLayoutParams(layoutParams);
		this.viewPager = pager;
		Function1<Context, ImageView> factory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
		View closeButton = factory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
		ImageView imageView = (ImageView) closeButton;
		Intrinsics.checkNotNullParameter(imageView, "$this$tintedDrawable");
		Context iconContext = imageView.getContext();
		Intrinsics.checkNotNullExpressionValue(iconContext, "context");
		// The close icon is tinted white so it stands out on the black background.
		imageView.setImageDrawable(ContextExtensionsKt.tintedDrawable(iconContext, R.drawable.ic_close, android.R.color.white));
		// The theme's borderless ripple gives touch feedback without drawing a rectangle behind
		// the icon.
		imageView.setBackground(ViewHelpersKt.attrDrawable(imageView, android.R.attr.selectableItemBackgroundBorderless));
		Context paddingContext = imageView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
		// 16 dp of padding on every side enlarges the touch target around the icon; at density 3.0
		// that is 48 px per side.
		int padding = DimensionsKt.dip(paddingContext, 16);
		imageView.setPadding(padding, padding, padding, padding);
		AnkoInternals.addView(manager, closeButton);
		this.imgClose = (ImageView) closeButton;
		// The set is cloned after both children are added, so it starts from their current params.
		final _ConstraintSet cs = new _ConstraintSet();
		cs.clone(zoomableLayout);
		ImageView close = this.imgClose;
		if (close != null) {
			int parentId = ConstraintSet.PARENT_ID;
			// Ties the close button's start edge and top edge to the parent's, which places it in
			// the top-start corner.
			cs.connect(close, cs.new SideSideViewId(cs.STARTS, parentId), cs.new SideSideViewId(cs.TOPS, parentId));
			ViewPager viewPager = this.viewPager;
			if (viewPager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewPager");
				throw null;
			}
			// MATCH_CONSTRAINT lets the pager span the space between its constraints. Once all
			// sides are joined to the parent, it fills the whole layout.
			int constraintWidth = manager.getMatchConstraint();
			int constraintHeight = manager.getMatchConstraint();
			cs.constrainWidth(viewPager.getId(), constraintWidth);
			cs.constrainHeight(viewPager.getId(), constraintHeight);
			cs.connect(viewPager, cs.new SideSideViewId(cs.ALL, ConstraintSet.PARENT_ID));
			// Only here do the constraints built above take effect on the layout.
			cs.applyTo(manager);
			AnkoInternals.addView(ui, zoomableLayout);
			return zoomableLayout;
		}
		Intrinsics.throwUninitializedPropertyAccessException("imgClose");
		throw null;
	}

	/**
	 * Throws an uninitialized-property exception if createView has not run yet.
	 */
	public final ViewPager getViewPager() {
		ViewPager viewPager = this.viewPager;
		if (viewPager != null) {
			return viewPager;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewPager");
		throw null;
	}
}
