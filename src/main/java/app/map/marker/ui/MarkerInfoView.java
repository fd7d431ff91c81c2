package app.map.marker.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import t.w.b.l;
import t.w.c.j;

/**
 * A fixed 250 dp wide card with a faded icon, a one-line title, a two-line description and a right
 * arrow. It is laid out in code with one constraint set.
 */
public final class MarkerInfoView extends BaseLayout {
	public ImageView markerIcon;
	public TextView title;
	public TextView description;
	public ImageView arrow;

	public MarkerInfoView(Context ctx) {
		super(ctx);
	}

	@Override
	public View createView(m.a.a.f_2<? extends Context> ui) {
		Context ctx = m.a.a.a.a.d(m.a.a.a.a.b(ui), 0);

		e.a.b.b constraintLayout = new e.a.b.b(ctx);
		int constraintLayoutWidth = s.d.i0.a.B(constraintLayout.getContext(), 250);
		int constraintLayoutHeight = constraintLayout.getWrapContent();
		ViewGroup.LayoutParams clParams = new ViewGroup.LayoutParams(constraintLayoutWidth, constraintLayoutHeight);
		constraintLayout.setLayoutParams(clParams);

		l<Context, ImageView> imageViewFactory = m.a.a.c.e_4;
		ImageView iconChild = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(constraintLayout), 0));
		// An alpha of 128 out of 255 draws the icon at about half opacity.
		iconChild.setImageAlpha(128);

		m.a.a.a.a.a(constraintLayout, iconChild);
		markerIcon = iconChild;

		l<Context, TextView> textViewFactory = m.a.a.c.i_3;
		TextView titleChild = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(constraintLayout), 0));

		titleChild.setTypeface(f.m.a.a.v(titleChild));

		TextView tcTitle = titleChild;
		tcTitle.setTextColor(0xff000000);

		tcTitle.setTextSize(15.0F);
		tcTitle.setLines(1);
		tcTitle.setEllipsize(TextUtils.TruncateAt.END);

		m.a.a.a.a.a(constraintLayout, titleChild);
		title = titleChild;

		TextView descriptionChild = textViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(constraintLayout), 0));

		descriptionChild.setTypeface(f.m.a.a.x(descriptionChild));

		TextView tcDescription = descriptionChild;
		// The description colour is black with its alpha scaled by 60, so it reads lighter than
		// the title.
		int c = f.m.a.a.d0(0xff000000, 60);
		tcDescription.setTextColor(c);

		tcDescription.setTextSize(13.0F);
		tcDescription.setMaxLines(2);
		tcDescription.setEllipsize(TextUtils.TruncateAt.END);

		m.a.a.a.a.a(constraintLayout, descriptionChild);
		description = descriptionChild;

		ImageView arrowChild = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(constraintLayout), 0));
		arrowChild.setImageResource(R.drawable.ic_arrow_right_secondary);

		m.a.a.a.a.a(constraintLayout, arrowChild);
		arrow = arrowChild;

		// Constraints can only be added after every child is in the layout. The set is cloned from
		// the layout first, so each child's id must already be known.
		e.a.b.c upperChainStyle = new e.a.b.c();
		upperChainStyle.d(constraintLayout);

		ImageView iconView = markerIcon;
		if (iconView == null) {
			j.m("imgMarkerIcon");
			throw null;
		}
		e.a.b.c.c_2[] iconConstraints = new e.a.b.c.c_2[2];
		iconConstraints[0] = upperChainStyle.new d(upperChainStyle.r, 0, s.d.i0.a.B(constraintLayout.getContext(), 12));
		iconConstraints[1] = upperChainStyle.new d(upperChainStyle.p, 0, s.d.i0.a.B(constraintLayout.getContext(), 10));
		upperChainStyle.r(iconView, iconConstraints);

		View titleView = title;
		if (titleView == null) {
			j.m("txtTitle");
			throw null;
		}
		// Match-constraint width lets the title fill the space between the icon and the arrow.
		// Without it, a long title would overflow before being ellipsized.
		upperChainStyle.g(titleView.getId(), constraintLayout.getMatchConstraint());

		e.a.b.c.c_2[] titleConstraints = new e.a.b.c.c_2[3];
		e.a.b.c.a titleTopSides = upperChainStyle.p;
		ImageView titleTopAnchor = markerIcon;
		if (titleTopAnchor == null) {
			j.m("imgMarkerIcon");
			throw null;
		}
		titleConstraints[0] = upperChainStyle.new b(titleTopSides, titleTopAnchor);

		e.a.b.c.a titleStartSides = upperChainStyle.new a(upperChainStyle.n, upperChainStyle.o);
		View titleStartAnchor = markerIcon;
		if (titleStartAnchor == null) {
			j.m("imgMarkerIcon");
			throw null;
		}
		// Each anchor is dereferenced here, so a missing view fails at this point, not later
		// inside the layout pass.
		titleStartAnchor.getId();
		titleConstraints[1] = upperChainStyle.new e_2(titleStartSides, titleStartAnchor,
			s.d.i0.a.B(constraintLayout.getContext(), 12));

		e.a.b.c.a titleEndSides = upperChainStyle.new a(upperChainStyle.o, upperChainStyle.n);
		View titleEndAnchor = arrow;
		if (titleEndAnchor == null) {
			j.m("imgArrow");
			throw null;
		}
		titleEndAnchor.getId();
		titleConstraints[2] = upperChainStyle.new e_2(titleEndSides, titleEndAnchor,
			s.d.i0.a.B(constraintLayout.getContext(), 12));
		upperChainStyle.r(titleView, titleConstraints);

		View txtDescription = description;
		if (txtDescription == null) {
			j.m("txtDescription");
			throw null;
		}
		upperChainStyle.g(txtDescription.getId(), constraintLayout.getMatchConstraint());

		e.a.b.c.c_2[] descriptionConstraints = new e.a.b.c.c_2[4];
		e.a.b.c.a descriptionTopSides = upperChainStyle.new a(upperChainStyle.k, upperChainStyle.l);
		View descriptionTopAnchor = title;
		if (descriptionTopAnchor == null) {
			j.m("txtTitle");
			throw null;
		}
		descriptionTopAnchor.getId();
		descriptionConstraints[0] = upperChainStyle.new e_2(descriptionTopSides, descriptionTopAnchor,
			s.d.i0.a.B(constraintLayout.getContext(), 3));

		e.a.b.c.a descriptionStartSides = upperChainStyle.r;
		TextView descriptionStartAnchor = title;
		if (descriptionStartAnchor == null) {
			j.m("txtTitle");
			throw null;
		}
		descriptionConstraints[1] = upperChainStyle.new b(descriptionStartSides, descriptionStartAnchor);

		// The 9 dp bottom margin sets the lower padding of the card, because the layout height
		// wraps its content.
		descriptionConstraints[2] = upperChainStyle.new d(upperChainStyle.q, 0, s.d.i0.a.B(constraintLayout.getContext(), 9));

		e.a.b.c.a descriptionEndSides = upperChainStyle.new a(upperChainStyle.o, upperChainStyle.n);
		View descriptionEndAnchor = arrow;
		if (descriptionEndAnchor == null) {
			j.m("imgArrow");
			throw null;
		}
		descriptionEndAnchor.getId();
		descriptionConstraints[3] = upperChainStyle.new e_2(descriptionEndSides, descriptionEndAnchor,
			s.d.i0.a.B(constraintLayout.getContext(), 12));
		upperChainStyle.r(txtDescription, descriptionConstraints);

		ImageView arrowView = arrow;
		if (arrowView == null) {
			j.m("imgArrow");
			throw null;
		}
		e.a.b.c.c_2[] arrowConstraints = new e.a.b.c.c_2[2];
		arrowConstraints[0] = upperChainStyle.new d(upperChainStyle.p, 0, s.d.i0.a.B(constraintLayout.getContext(), 8));
		arrowConstraints[1] = upperChainStyle.new d(upperChainStyle.s, 0, s.d.i0.a.B(constraintLayout.getContext(), 6));
		upperChainStyle.r(arrowView, arrowConstraints);

		// Applies the set to the layout. Clearing the layout's own set afterwards stops it from
		// applying the set a second time on the next layout pass.
		upperChainStyle.c(constraintLayout, true);

		constraintLayout.setConstraintSet(null);
		constraintLayout.requestLayout();

		m.a.a.a.a.a(ui, constraintLayout);
		return constraintLayout;
	}
}
