package app.friends.program;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import kotlin.jvm.functions.Function1;

import m.a.a.c;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

/**
 * One list row: program icon, single-line name, flexible space, and a trailing click icon.
 */
public final class FriendProgramViewHolder extends BaseLayout {
    public TextView txtProgramName;
    public ImageView imgProgramIcon;
    public ImageView imgClickIcon;

    public FriendProgramViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout row = (_LinearLayout) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full-width row, height fitting its content.
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = row.getContext();
        s.d.i0.a.O0(row, s.d.i0.a.B(context, 8));
        row.setBackground(ViewHelpersKt.attrDrawable(row, android.R.attr.selectableItemBackground));
        // 16 is Gravity.CENTER_VERTICAL, aligning icon, name and click icon on one line.
        row.setGravity(16);

        Function1<Context, ImageView> imageViewFactory = c.e_4;
        View iconView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        m.a.a.a.a.a(row, iconView);
        ImageView icon = (ImageView) iconView;
        // 48dp square icon with a 16dp left margin, converted with the row's display density.
        int iconWidth = s.d.i0.a.B(row.getContext(), 48);
        int iconHeight = s.d.i0.a.B(row.getContext(), 48);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        iconParams.leftMargin = s.d.i0.a.B(row.getContext(), 16);
        icon.setLayoutParams(iconParams);
        imgProgramIcon = icon;

        View nameView = c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        TextView name = (TextView) nameView;
        ViewHelpersKt.applyTitleStyle(name);
        // Long names are cut to one line with a trailing ellipsis so the click icon stays visible.
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        m.a.a.a.a.a(row, nameView);
        ViewGroup.MarginLayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        int nameMargin = s.d.i0.a.B(row.getContext(), 16);
        nameParams.leftMargin = nameMargin;
        nameParams.rightMargin = nameMargin;
        name.setLayoutParams(nameParams);
        this.txtProgramName = name;

        // pushes the click icon to the end of the row
        View spaceView = c.g_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        m.a.a.a.a.a(row, spaceView);
        ((Space) spaceView).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));

        View clickView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        ImageView clickIcon = (ImageView) clickView;
        clickIcon.setBackground(ViewHelpersKt.attrDrawable(clickIcon, android.R.attr.selectableItemBackgroundBorderless));
        clickIcon.setScaleType(ImageView.ScaleType.CENTER);
        int clickPadding = s.d.i0.a.B(clickIcon.getContext(), 16);
        // 16dp padding on each side enlarges the touch area around the centred icon.
        clickIcon.setPadding(clickPadding, clickPadding, clickPadding, clickPadding);
        m.a.a.a.a.a(row, clickView);
        imgClickIcon = (ImageView) clickView;

        m.a.a.a.a.a(ui, view);
        return (LinearLayout) view;
    }

    public final ImageView getClickIcon() {
        return imgClickIcon;
    }
}
