package app.session.detail;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

public final class IconRowView extends BaseLayout {

    public ImageView icon;
    public TextView title;

    public IconRowView(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        View root = m.a.a.d.a_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _FrameLayout frame = (_FrameLayout) root;
        Context context = frame.getContext();
        // Root is a full-width row fixed at 48dp tall, so long titles ellipsize instead of growing
        // the row.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, s.d.i0.a.B(context, 48)));
        frame.setBackground(ViewHelpersKt.attrDrawable(frame, android.R.attr.selectableItemBackground));

        View iconView = m.a.a.c.e_4.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
        m.a.a.a.a.a(frame, iconView);
        ImageView imageView = (ImageView) iconView;
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                s.d.i0.a.B(frame.getContext(), 24), s.d.i0.a.B(frame.getContext(), 24));
        iconParams.leftMargin = s.d.i0.a.B(frame.getContext(), 16);
        // Gravity 16 is Gravity.CENTER_VERTICAL, centering the 24dp icon in the 48dp row (12dp
        // above and below).
        iconParams.gravity = 16;
        imageView.setLayoutParams(iconParams);
        this.icon = imageView;

        View titleView = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(frame), 0));
        TextView textView = (TextView) titleView;
        ViewHelpersKt.applyBodyStyle(textView);
        // Single line with end ellipsis keeps the title inside the fixed row height.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        m.a.a.a.a.a(frame, titleView);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-2, -2);
        // The 72dp left margin starts text after the icon column: 16dp margin + 24dp icon + 32dp
        // gap.
        titleParams.leftMargin = s.d.i0.a.B(frame.getContext(), 72);
        titleParams.gravity = 16;
        textView.setLayoutParams(titleParams);
        this.title = textView;

        // The root is attached to the builder only after both children are added to the frame.
        m.a.a.a.a.a(ui, root);
        return (FrameLayout) root;
    }
}
