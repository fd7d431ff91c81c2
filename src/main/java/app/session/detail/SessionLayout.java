package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;

import android.content.Context;
import android.content.res.ColorStateList;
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

/**
 * Card row for a session: a FrameLayout holding the content row, with the like button, progress
 * bar and avatar stack added over it in that order.
 */
public class SessionLayout extends BaseLayout {

    /**
     * These view fields stay null until createView has run, so bind code must not read them
     * earlier.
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

    /**
     * Delegates to createView, so both entry points build the same view tree.
     */
    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        return createView((ViewManager) ui);
    }

    public final ImageView getBtnLike() {
      ImageView localImageView = this.btnLike;
      return localImageView;
    }

    public final View createView(ViewManager viewManager) {
        View view = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(viewManager), 0));
        _FrameLayout frame = (_FrameLayout) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
        // content.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        s.d.i0.a.D0(frame, R.color.box);

        View rowView = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        int padding = s.d.i0.a.B(row.getContext(), 16);
        row.setPadding(padding, padding, padding, padding);
        // leave room on the right for the like button
        int paddingRight = s.d.i0.a.B(row.getContext(), 72);
        // Must run after the uniform padding above, because it reuses the left, top and bottom
        // values and replaces only the right side.
        row.setPadding(row.getPaddingLeft(), row.getPaddingTop(), paddingRight, row.getPaddingBottom());

        Function1<Context, ImageView> imageViewFactory = m.a.a.c.e_4;
        View imageView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        m.a.a.a.a.a(row, imageView);
        int imageWidth = s.d.i0.a.B(row.getContext(), 48);
        int imageHeight = s.d.i0.a.B(row.getContext(), 48);
        // A 48 by 48 image with a 16 gap to its right before the text column starts.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imageParams.rightMargin = s.d.i0.a.B(row.getContext(), 16);
        imageView.setLayoutParams(imageParams);
        this.imgGroup = (ImageView) imageView;

        View textColumnView = m.a.a.b.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        _LinearLayout textColumn = (_LinearLayout) textColumnView;
        View titleView = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(textColumn), 0));
        ViewHelpersKt.applyTitleStyle((TextView) titleView);
        m.a.a.a.a.a(textColumn, titleView);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.bottomMargin = s.d.i0.a.B(textColumn.getContext(), 4);
        titleView.setLayoutParams(titleParams);
        txtTitle = (TextView) titleView;
        this.subtitleView = ViewHelpersKt.sessionInfoView(textColumn);
        // The text column takes the row's remaining width, and its height follows its content.
        m.a.a.a.a.a(row, textColumnView);
        ((LinearLayout) textColumnView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        m.a.a.a.a.a(frame, rowView);

        // Added after the row, so the FrameLayout draws it on top of the row's right end.
        View likeView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
        ImageView likeImage = (ImageView) likeView;
        // The borderless ripple lets the press feedback reach past the icon bounds.
        likeImage.setBackground(ViewHelpersKt.attrDrawable(likeImage, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        int likePadding = s.d.i0.a.B(likeImage.getContext(), 16);
        likeImage.setPadding(likePadding, likePadding, likePadding, likePadding);
        m.a.a.a.a.a(frame, likeView);
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.END
        likeParams.gravity = 8388613;
        likeImage.setLayoutParams(likeParams);
        btnLike = likeImage;

        View progressView = m.a.a.b.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
        ProgressBar bar = (ProgressBar) progressView;
        // The background track uses R.color.box, the same color resource passed for the frame.
        bar.setProgressTintList(ColorStateList.valueOf(ViewHelpersKt.colorWithOpacity(bar, R.color.textPrimary, 20)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(ViewHelpersKt.getColor(bar, R.color.box)));
        m.a.a.a.a.a(frame, progressView);
        int progressHeight = s.d.i0.a.B(frame.getContext(), 4);
        // Full width and 4 high, pinned to the bottom edge of the card.
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(-1, progressHeight);
        // Gravity.BOTTOM
        progressParams.gravity = 80;
        bar.setLayoutParams(progressParams);
        progressBar = bar;

        AvatarStack badge = ViewHelpersKt.avatarsView(frame);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.BOTTOM | Gravity.END
        badgeParams.gravity = 8388693;
        // A bottom margin of 8 keeps the stack above the 4-high progress bar on the same edge, and
        // being added last, it draws above everything else.
        badgeParams.bottomMargin = s.d.i0.a.B(frame.getContext(), 8);
        badgeParams.rightMargin = s.d.i0.a.B(frame.getContext(), 14);
        badge.setLayoutParams(badgeParams);
        badgeView = badge;

        // Attaches the finished frame to the caller and returns it as a FrameLayout.
        m.a.a.a.a.a(viewManager, view);
        return (FrameLayout) view;
    }
}
