/*
 * Builds a full-width, 48dp-high tappable row with a 24dp icon and a single-line title, both
 * vertically centered. The frame is the root, and the icon and title are its children, placed by
 * left margins. After createView returns, the two views are exposed through the public icon and
 * title fields so a caller can fill them.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class IconRowView extends BaseLayout {

    /**
     * Null until createView has run, because this field and title are assigned only there.
     */
    public ImageView icon;
    public TextView title;

    public IconRowView(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        View root = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _FrameLayout frame = (_FrameLayout) root;
        Context context = frame.getContext();
        // A fixed 48dp height is what makes CENTER_VERTICAL on both children line them up on one
        // axis.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(context, 48)));
        // The theme's selectableItemBackground gives the whole row touch feedback, not just the
        // icon or text.
        frame.setBackground(ViewHelpersKt.attrDrawable(frame, android.R.attr.selectableItemBackground));

        View iconView = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        AnkoInternals.addView(frame, iconView);
        ImageView imageView = (ImageView) iconView;
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                DimensionsKt.dip(frame.getContext(), 24), DimensionsKt.dip(frame.getContext(), 24));
        iconParams.leftMargin = DimensionsKt.dip(frame.getContext(), 16);
        // Centers the 24dp icon in the 48dp row (12dp above and below).
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(iconParams);
        this.icon = imageView;

        View titleView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frame), 0));
        TextView textView = (TextView) titleView;
        ViewHelpersKt.applyBodyStyle(textView);
        // One line with an END ellipsis keeps a long title from growing the fixed 48dp row; it is
        // cut with an ellipsis instead.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(frame, titleView);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 72dp is 16dp icon margin plus 24dp icon width plus a 32dp gap, so the title starts 32dp
        // right of the icon.
        titleParams.leftMargin = DimensionsKt.dip(frame.getContext(), 72);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(titleParams);
        this.title = textView;

        // The frame is attached to the Anko context only after both children are in place, and it
        // is also returned as the layout root.
        AnkoInternals.addView(ui, root);
        return root;
    }
}
