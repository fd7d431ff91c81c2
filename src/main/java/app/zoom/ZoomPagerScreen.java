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

import m.a.a.a.a;
import m.a.a.f_2;

import t.w.b.l;
import t.w.c.j;

/**
 * Full-screen black pager with a close button. Both views are created in a and must be built
 * before getViewPager is called.
 */
public final class ZoomPagerScreen extends BaseLayout {
	public ImageView imgClose;
	public ViewPager viewPager;

	public ZoomPagerScreen(Context ctx) {
		super(ctx);
		j.e(ctx, "ctx");
	}

	@Override
	public View createView(final AnkoContext<? extends Context> ui) {
		j.e(ui, "ui");
		Context context = a.d(a.b(ui), 0);
		final Context context2 = context;
		e.a.b.b zoomableLayout = new e.a.b.b(context2);
		e.a.b.b receiver = zoomableLayout;
		j.f(receiver, "receiver$0");
		// -16777216 is opaque black (0xFF000000).
		receiver.setBackgroundColor(-16777216);
		ZoomablePagerDefaultInit init = ZoomablePagerDefaultInit.INSTANCE;
		j.e(receiver, "$this$zoomableImageViewPager");
		j.e(init, "init");
		Context context3 = a.d(a.b(receiver), 0);
		ZoomableViewPager receiver2 = new ZoomableViewPager(context3);
		init.invoke(receiver2);
		e.a.b.b manager = receiver;
		a.a(manager, receiver2);
		int n = manager.getMatchParent();
		int n2 = manager.getMatchParent();
		// The pager starts at match_parent in both dimensions. The constraint set applied below
		// then governs its size.
		ConstraintLayout.a layoutParams = new ConstraintLayout.a(n, n2);
		layoutParams.a();
		receiver2.setLayoutParams(layoutParams);
		this.viewPager = receiver2;
		m.a.a.c customStyle = m.a.a.c.j_2;
		l<Context, ImageView> factory = m.a.a.c.e_4;
		View closeButton = factory.invoke(a.d(a.b(manager), 0));
		ImageView imageView = (ImageView) closeButton;
		j.e(imageView, "$this$tintedDrawable");
		Context context4 = imageView.getContext();
		j.d(context4, "context");
		imageView.setImageDrawable(e.a.c.a.a.f(context4, R.drawable.ic_close, android.R.color.white));
		imageView.setBackground(ViewHelpersKt.attrDrawable(imageView, android.R.attr.selectableItemBackgroundBorderless));
		Context context5 = imageView.getContext();
		j.b(context5, "context");
		// 16dp of padding on all sides widens the close button's touch area beyond the icon.
		int dip = DimenUtils.dip(context5, 16);
		imageView.setPadding(dip, dip, dip, dip);
		a.a(manager, closeButton);
		this.imgClose = (ImageView) closeButton;
		final e.a.b.c cs = new e.a.b.c();
		// The constraint set is cloned from the layout after both children are added. Constraints
		// are then set on top of that clone and applied back.
		cs.d(zoomableLayout);
		ImageView imageView2 = this.imgClose;
		if (imageView2 != null) {
			int dimension = 0;
			// The close button is pinned to two edges of the parent with zero margin.
			cs.r(imageView2, new e.a.b.c.c_2[]{cs.new c_2(cs.r, dimension), cs.new c_2(cs.p, dimension)});
			ViewPager viewPager = this.viewPager;
			if (viewPager == null) {
				j.m("viewPager");
				throw null;
			}
			int n3 = manager.getMatchConstraint();
			int n4 = manager.getMatchConstraint();
			cs.g(viewPager.getId(), n3);
			cs.j(viewPager.getId()).e.d_4 = n4;
			cs.r(viewPager, new e.a.b.c.c_2[]{cs.new c_2(cs.v, 0)});
			// Once applied, the layout's stored constraint set is cleared so the applied values
			// are not overridden. A relayout is then requested.
			cs.c(manager, true);
			manager.setConstraintSet(null);
			manager.requestLayout();
			a.a(ui, zoomableLayout);
			return zoomableLayout;
		}
		// This line is reached only if imgClose is null, and it throws.
		j.m("imgClose");
		throw null;
	}

	public final ViewPager getViewPager() {
		ViewPager viewPager = this.viewPager;
		if (viewPager != null) {
			return viewPager;
		}
		j.m("viewPager");
		throw null;
	}
}
