/*
 * Builds a session row as a full-width FrameLayout. Its first child is a padded horizontal row
 * holding a 48 dp image and a column with a title and a SessionInfoView. Three more children lie
 * over the row: a like button at the top end, a 4 dp progress bar along the bottom, and an avatar
 * stack in the bottom end corner. Each built view is stored in a public field so a binding model
 * can fill it. These fields stay null until createView has run.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.session.view.AvatarStack;
import app.session.view.SessionInfoView;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import cz.skeleton.indielisboa.R;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public class SessionLayout extends BaseLayout {

    /**
     * This field and the five after it are assigned only inside createView(ViewManager).
     */
    public ImageView imgGroup;
    public TextView txtTitle;
    public AvatarStack badgeView;
    public SessionInfoView subtitleView;
    public ProgressBar progressBar;
    public ImageView btnLike;

    public SessionLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        // AnkoContext is a ViewManager, so this forwards to the overload below, which does the
        // building.
        return createView((ViewManager) ui);
    }

    public final ImageView getBtnLike() {
      return this.btnLike;
    }

    public final View createView(ViewManager viewManager) {
        // The frame is created from the caller's context but attached to the caller only at the
        // end, after all its children are in place.
        View view = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewManager), 0));
        _FrameLayout frame = (_FrameLayout) view;
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CustomViewPropertiesKt.setBackgroundColorResource(frame, R.color.box);

        View rowView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        int padding = DimensionsKt.dip(row.getContext(), 16);
        row.setPadding(padding, padding, padding, padding);
        // leave room on the right for the like button
        int paddingRight = DimensionsKt.dip(row.getContext(), 72);
        // setPadding replaces all four sides, so the other three are read back to keep them at 16
        // dp while only the right changes to 72 dp.
        row.setPadding(row.getPaddingLeft(), row.getPaddingTop(), paddingRight, row.getPaddingBottom());

        // Kept in a local variable because the same factory also builds the like button further
        // down.
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View imageView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        AnkoInternals.addView(row, imageView);
        int imageWidth = DimensionsKt.dip(row.getContext(), 48);
        int imageHeight = DimensionsKt.dip(row.getContext(), 48);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        // Leaves a 16 dp gap between the image and the text column.
        imageParams.rightMargin = DimensionsKt.dip(row.getContext(), 16);
        imageView.setLayoutParams(imageParams);
        this.imgGroup = (ImageView) imageView;

        View textColumnView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        _LinearLayout textColumn = (_LinearLayout) textColumnView;
        View titleView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(textColumn), 0));
        ViewHelpersKt.applyTitleStyle((TextView) titleView);
        AnkoInternals.addView(textColumn, titleView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = DimensionsKt.dip(textColumn.getContext(), 4);
        titleView.setLayoutParams(titleParams);
        txtTitle = (TextView) titleView;
        this.subtitleView = ViewHelpersKt.sessionInfoView(textColumn);
        AnkoInternals.addView(row, textColumnView);
        // MATCH_PARENT inside a horizontal LinearLayout lets the column take the width left over
        // after the 48 dp image and its margin.
        textColumnView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The row is added to the frame before the like button and progress bar, so those draw on
        // top of it.
        AnkoInternals.addView(frame, rowView);

        View likeView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ImageView likeImage = (ImageView) likeView;
        // A borderless selectable background gives touch feedback that is not clipped to the
        // button's own bounds.
        likeImage.setBackground(ViewHelpersKt.attrDrawable(likeImage, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        int likePadding = DimensionsKt.dip(likeImage.getContext(), 16);
        likeImage.setPadding(likePadding, likePadding, likePadding, likePadding);
        AnkoInternals.addView(frame, likeView);
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Gravity.END sets only the horizontal side, so the button sits at the top end of the
        // frame, over the row's 72 dp right padding.
        likeParams.gravity = Gravity.END;
        likeImage.setLayoutParams(likeParams);
        btnLike = likeImage;

        View progressView = $$Anko$Factories$CustomViews.INSTANCE.getHORIZONTAL_PROGRESS_BAR_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        ProgressBar bar = (ProgressBar) progressView;
        // The filled part uses the primary text color passed through colorWithOpacity with 20. The
        // track uses the same box color as the frame background, so only the filled part stands
        // out.
        bar.setProgressTintList(ColorStateList.valueOf(ViewHelpersKt.colorWithOpacity(bar, R.color.textPrimary, 20)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(ViewHelpersKt.getColor(bar, R.color.box)));
        AnkoInternals.addView(frame, progressView);
        int progressHeight = DimensionsKt.dip(frame.getContext(), 4);
        // Full width and 4 dp tall, pinned by gravity to the frame's bottom edge over the row's
        // bottom padding.
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, progressHeight);
        progressParams.gravity = Gravity.BOTTOM;
        bar.setLayoutParams(progressParams);
        progressBar = bar;

        AvatarStack badge = ViewHelpersKt.avatarsView(frame);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Bottom end corner, lifted 8 dp off the bottom and 14 dp in from the right, so it sits
        // clear of the 4 dp progress bar.
        badgeParams.gravity = Gravity.BOTTOM | Gravity.END;
        badgeParams.bottomMargin = DimensionsKt.dip(frame.getContext(), 8);
        badgeParams.rightMargin = DimensionsKt.dip(frame.getContext(), 14);
        badge.setLayoutParams(badgeParams);
        badgeView = badge;

        // Attaches the finished frame to the caller and returns it.
        AnkoInternals.addView(viewManager, view);
        return view;
    }
}
