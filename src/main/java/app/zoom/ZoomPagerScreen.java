package app.zoom;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.session.view.ZoomablePagerDefaultInit;
import app.session.view.ZoomableViewPager;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.util.DimenUtils;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.constraint.layout._ConstraintSet;

import shared.core.ui.extensions.ContextExtensionsKt;

/**
 * Full-screen black pager with a close button. Both views are created in a and must be built
 * before getViewPager is called.
 */
public final class ZoomPagerScreen extends BaseLayout {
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
		final Context context2 = context;
		_ConstraintLayout zoomableLayout = new _ConstraintLayout(context2);
		_ConstraintLayout receiver = zoomableLayout;
		Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
		// -16777216 is opaque black (0xFF000000).
		receiver.setBackgroundColor(-16777216);
		ZoomablePagerDefaultInit init = ZoomablePagerDefaultInit.INSTANCE;
		Intrinsics.checkNotNullParameter(receiver, "$this$zoomableImageViewPager");
		Intrinsics.checkNotNullParameter(init, "init");
		Context context3 = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(receiver), 0);
		ZoomableViewPager receiver2 = new ZoomableViewPager(context3);
		init.invoke(receiver2);
		_ConstraintLayout manager = receiver;
		AnkoInternals.addView(manager, receiver2);
		int n = manager.getMatchParent();
		int n2 = manager.getMatchParent();
		// The pager starts at match_parent in both dimensions. The constraint set applied below
		// then governs its size.
		ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(n, n2);
		layoutParams.validate();
		receiver2.setLayoutParams(layoutParams);
		this.viewPager = receiver2;
		Function1<Context, ImageView> factory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
		View closeButton = factory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0));
		ImageView imageView = (ImageView) closeButton;
		Intrinsics.checkNotNullParameter(imageView, "$this$tintedDrawable");
		Context context4 = imageView.getContext();
		Intrinsics.checkNotNullExpressionValue(context4, "context");
		imageView.setImageDrawable(ContextExtensionsKt.tintedDrawable(context4, R.drawable.ic_close, android.R.color.white));
		imageView.setBackground(ViewHelpersKt.attrDrawable(imageView, android.R.attr.selectableItemBackgroundBorderless));
		Context context5 = imageView.getContext();
		Intrinsics.checkExpressionValueIsNotNull(context5, "context");
		// 16dp of padding on all sides widens the close button's touch area beyond the icon.
		int dip = DimenUtils.dip(context5, 16);
		imageView.setPadding(dip, dip, dip, dip);
		AnkoInternals.addView(manager, closeButton);
		this.imgClose = (ImageView) closeButton;
		final _ConstraintSet cs = new _ConstraintSet();
		// The constraint set is cloned from the layout after both children are added. Constraints
		// are then set on top of that clone and applied back.
		cs.clone(zoomableLayout);
		ImageView imageView2 = this.imgClose;
		if (imageView2 != null) {
			int dimension = 0;
			// The close button is pinned to two edges of the parent with zero margin.
			cs.connect(imageView2, cs.new SideSideViewId(cs.STARTS, dimension), cs.new SideSideViewId(cs.TOPS, dimension));
			ViewPager viewPager = this.viewPager;
			if (viewPager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewPager");
				throw null;
			}
			int n3 = manager.getMatchConstraint();
			int n4 = manager.getMatchConstraint();
			cs.constrainWidth(viewPager.getId(), n3);
			cs.constrainHeight(viewPager.getId(), n4);
			cs.connect(viewPager, cs.new SideSideViewId(cs.ALL, 0));
			// Once applied, the layout's stored constraint set is cleared so the applied values
			// are not overridden. A relayout is then requested.
			cs.applyTo(manager);
			AnkoInternals.addView(ui, zoomableLayout);
			return zoomableLayout;
		}
		// This line is reached only if imgClose is null, and it throws.
		Intrinsics.throwUninitializedPropertyAccessException("imgClose");
		throw null;
	}

	public final ViewPager getViewPager() {
		ViewPager viewPager = this.viewPager;
		if (viewPager != null) {
			return viewPager;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewPager");
		throw null;
	}
}
