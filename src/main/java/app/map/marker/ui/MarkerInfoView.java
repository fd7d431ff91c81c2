/*
 * Builds an info card 250 dp wide. It holds a half-transparent marker icon at the top left, a
 * single-line title, a description of up to two lines, and a right arrow at the top right. All
 * four children are created and added first. A ConstraintSet is then cloned from the layout and
 * places them: the title and description fill the space between the icon and the arrow, and the
 * description sits under the title. The four public fields are assigned while the children are
 * built and are read back when the constraints are set, so they must be set before the constraint
 * code runs.
 */
package app.map.marker.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.constraint.layout._ConstraintSet;

import app.ui.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MarkerInfoView extends BaseLayout {
	public ImageView markerIcon;
	public TextView title;
	public TextView description;
	public ImageView arrow;

	public MarkerInfoView(Context ctx) {
		super(ctx);
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);

		_ConstraintLayout constraintLayout = new _ConstraintLayout(ctx);
		int constraintLayoutWidth = DimensionsKt.dip(constraintLayout.getContext(), 250);
		// A wrap-content height lets the card grow with the description and stop at the
		// description's bottom margin.
		int constraintLayoutHeight = constraintLayout.getWrapContent();
		ViewGroup.LayoutParams clParams = new ViewGroup.LayoutParams(constraintLayoutWidth, constraintLayoutHeight);
		constraintLayout.setLayoutParams(clParams);

		Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
		ImageView iconChild = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));
		// An image alpha of 128 out of 255 draws the icon at about half opacity.
		iconChild.setImageAlpha(128);

		AnkoInternals.addView(constraintLayout, iconChild);
		markerIcon = iconChild;

		Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
		TextView titleChild = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));

		titleChild.setTypeface(ViewHelpersKt.medium(titleChild));

		titleChild.setTextColor(Color.BLACK);

		titleChild.setTextSize(15.0F);
		// One line plus ellipsizing at the end cuts long titles off with "…" and does not wrap
		// them.
		titleChild.setLines(1);
		titleChild.setEllipsize(TextUtils.TruncateAt.END);

		AnkoInternals.addView(constraintLayout, titleChild);
		title = titleChild;

		TextView descriptionChild = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));

		descriptionChild.setTypeface(ViewHelpersKt.regular(descriptionChild));

		// The description colour is black passed through withOpacity with 60, so it is lighter
		// than the title's solid black.
		int descriptionColor = ViewHelpersKt.withOpacity(Color.BLACK, 60);
		descriptionChild.setTextColor(descriptionColor);

		descriptionChild.setTextSize(13.0F);
		// At most two lines, and longer text is ellipsized at the end.
		descriptionChild.setMaxLines(2);
		descriptionChild.setEllipsize(TextUtils.TruncateAt.END);

		AnkoInternals.addView(constraintLayout, descriptionChild);
		description = descriptionChild;

		ImageView arrowChild = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));
		arrowChild.setImageResource(R.drawable.ic_arrow_right_secondary);

		AnkoInternals.addView(constraintLayout, arrowChild);
		arrow = arrowChild;

		_ConstraintSet constraintSet = new _ConstraintSet();
		// clone reads the children already added to the layout, so all four must be added before
		// this call for their constraints to be set.
		constraintSet.clone(constraintLayout);

		ImageView iconView = markerIcon;
		// Throws if the icon field was never assigned, instead of building constraints against a
		// null view.
		if (iconView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgMarkerIcon");
			throw null;
		}
		_ConstraintSet.SideSideViewId[] iconConstraints = new _ConstraintSet.SideSideViewId[2];
		// Target id 0 is the parent, so the icon starts 12 dp from the card's start edge and 10 dp
		// below its top.
		iconConstraints[0] = constraintSet.new SideSideViewIdMargin(constraintSet.STARTS, 0, DimensionsKt.dip(constraintLayout.getContext(), 12));
		iconConstraints[1] = constraintSet.new SideSideViewIdMargin(constraintSet.TOPS, 0, DimensionsKt.dip(constraintLayout.getContext(), 10));
		constraintSet.connect(iconView, iconConstraints);

		View titleView = title;
		if (titleView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
			throw null;
		}
		// A match-constraint width makes the title take all the space between its start and end
		// constraints, so a long title ellipsizes before it reaches the arrow.
		constraintSet.constrainWidth(titleView.getId(), constraintLayout.getMatchConstraint());

		_ConstraintSet.SideSideViewId[] titleConstraints = new _ConstraintSet.SideSideViewId[3];
		_ConstraintSet.SideSide titleTopSides = constraintSet.TOPS;
		ImageView titleTopAnchor = markerIcon;
		if (titleTopAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgMarkerIcon");
			throw null;
		}
		// Aligns the title's top with the icon's top, so the two start on the same line.
		titleConstraints[0] = constraintSet.new SideSideView(titleTopSides, titleTopAnchor);

		// The title's start is tied to the icon's end with a 12 dp gap.
		_ConstraintSet.SideSide titleStartSides = constraintSet.new SideSide(constraintSet.START, constraintSet.END);
		View titleStartAnchor = markerIcon;
		if (titleStartAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgMarkerIcon");
			throw null;
		}
		titleStartAnchor.getId();
		titleConstraints[1] = constraintSet.new SideSideViewMargin(titleStartSides, titleStartAnchor,
			DimensionsKt.dip(constraintLayout.getContext(), 12));

		// The title's end is tied to the arrow's start with a 12 dp gap, which keeps the text
		// clear of the arrow.
		_ConstraintSet.SideSide titleEndSides = constraintSet.new SideSide(constraintSet.END, constraintSet.START);
		View titleEndAnchor = arrow;
		if (titleEndAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgArrow");
			throw null;
		}
		titleEndAnchor.getId();
		titleConstraints[2] = constraintSet.new SideSideViewMargin(titleEndSides, titleEndAnchor,
			DimensionsKt.dip(constraintLayout.getContext(), 12));
		constraintSet.connect(titleView, titleConstraints);

		View txtDescription = description;
		if (txtDescription == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtDescription");
			throw null;
		}
		// Like the title, the description fills the width between its constraints, so its two
		// lines wrap within that space.
		constraintSet.constrainWidth(txtDescription.getId(), constraintLayout.getMatchConstraint());

		_ConstraintSet.SideSideViewId[] descriptionConstraints = new _ConstraintSet.SideSideViewId[4];
		// The description's top is tied to the title's bottom with a 3 dp gap.
		_ConstraintSet.SideSide descriptionTopSides = constraintSet.new SideSide(constraintSet.TOP, constraintSet.BOTTOM);
		View descriptionTopAnchor = title;
		if (descriptionTopAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
			throw null;
		}
		descriptionTopAnchor.getId();
		descriptionConstraints[0] = constraintSet.new SideSideViewMargin(descriptionTopSides, descriptionTopAnchor,
			DimensionsKt.dip(constraintLayout.getContext(), 3));

		_ConstraintSet.SideSide descriptionStartSides = constraintSet.STARTS;
		TextView descriptionStartAnchor = title;
		if (descriptionStartAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
			throw null;
		}
		// The description starts at the title's start edge, so both texts line up on the left.
		descriptionConstraints[1] = constraintSet.new SideSideView(descriptionStartSides, descriptionStartAnchor);

		// Tying the bottom to the parent with 9 dp gives the card, whose height wraps its content,
		// 9 dp of space under the description.
		descriptionConstraints[2] = constraintSet.new SideSideViewIdMargin(constraintSet.BOTTOMS, 0, DimensionsKt.dip(constraintLayout.getContext(), 9));

		_ConstraintSet.SideSide descriptionEndSides = constraintSet.new SideSide(constraintSet.END, constraintSet.START);
		View descriptionEndAnchor = arrow;
		if (descriptionEndAnchor == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgArrow");
			throw null;
		}
		descriptionEndAnchor.getId();
		descriptionConstraints[3] = constraintSet.new SideSideViewMargin(descriptionEndSides, descriptionEndAnchor,
			DimensionsKt.dip(constraintLayout.getContext(), 12));
		constraintSet.connect(txtDescription, descriptionConstraints);

		ImageView arrowView = arrow;
		if (arrowView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgArrow");
			throw null;
		}
		_ConstraintSet.SideSideViewId[] arrowConstraints = new _ConstraintSet.SideSideViewId[2];
		// The arrow sits 8 dp below the card's top and 6 dp in from its end edge.
		arrowConstraints[0] = constraintSet.new SideSideViewIdMargin(constraintSet.TOPS, 0, DimensionsKt.dip(constraintLayout.getContext(), 8));
		arrowConstraints[1] = constraintSet.new SideSideViewIdMargin(constraintSet.ENDS, 0, DimensionsKt.dip(constraintLayout.getContext(), 6));
		constraintSet.connect(arrowView, arrowConstraints);

		// The constraints take effect only when applied, so this must come after every connect
		// call.
		constraintSet.applyTo(constraintLayout);


		// The finished card is added to the UI and also returned as this layout's root view.
		AnkoInternals.addView(ui, constraintLayout);
		return constraintLayout;
	}
}
