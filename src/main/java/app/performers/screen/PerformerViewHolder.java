package app.performers.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.widgets.TagCardView;

import m.a.a.a.a;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import t.w.c.j;

/**
 * Card row for one performer: a 48dp avatar, then a column holding the name, title and tag strip.
 */
public final class PerformerViewHolder extends BaseLayout {
    public PerformerViewHolder(Context context) {
        super(context);
    }

    public ImageView avatarImage;
    public TextView nameText;
    public TextView titleText;
    public LinearLayout tagsLayout;

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        TagCardView view = new TagCardView(a.d(a.b(ui), 0));
        // The card fills the width minus 16dp of side margin; its height wraps its content.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        ViewGroup.LayoutParams layoutParams2 = layoutParams;
        Context context = view.getContext();
        j.b(context, "context");
        int dp = s.d.i0.a.B(context, 16);
        ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin = dp;
        ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin = dp;
        view.setLayoutParams(layoutParams);
        ViewStyles.applyCardStyle(view);
        // Horizontal row inside the card, padded 16dp on every side.
        _LinearLayout linearLayout = m.a.a.d.b_3.invoke(a.d(a.b(view), 0));
        Context context2 = linearLayout.getContext();
        j.b(context2, "context");
        int dp2 = s.d.i0.a.B(context2, 16);
        linearLayout.setPadding(dp2, dp2, dp2, dp2);
        ImageView image = (ImageView) m.a.a.c.e_4.invoke(a.d(a.b(linearLayout), 0));
        a.a(linearLayout, image);
        Context context3 = linearLayout.getContext();
        j.b(context3, "context");
        int dp3 = s.d.i0.a.B(context3, 48);
        // The avatar is a fixed 48dp square; the right margin separates it from the text column.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(dp3, dp3);
        Context context4 = linearLayout.getContext();
        j.b(context4, "context");
        layoutParams3.rightMargin = s.d.i0.a.B(context4, 16);
        image.setLayoutParams(layoutParams3);
        avatarImage = image;
        // The column wraps its content vertically; its params are set after it is added to the row
        // (line 242).
        _LinearLayout column = (_LinearLayout) m.a.a.b.a_4.invoke(a.d(a.b(linearLayout), 0));
        TextView heading2Text = (TextView) m.a.a.c.i_3.invoke(a.d(a.b(column), 0));
        ViewHelpersKt.heading2Style(heading2Text);
        a.a(column, heading2Text);
        nameText = heading2Text;
        TextView text = (TextView) m.a.a.c.i_3.invoke(a.d(a.b(column), 0));
        ViewHelpersKt.applySmallStyle(text);
        Context context5 = text.getContext();
        j.b(context5, "context");
        // A 2dp offset between the name and the title.
        s.d.i0.a.N0(text, s.d.i0.a.B(context5, 2));
        a.a(column, text);
        titleText = text;
        // Tags are added at bind time; here only the empty container is created, 8dp below the
        // title.
        _LinearLayout tagLayout = m.a.a.d.b_3.invoke(a.d(a.b(column), 0));
        a.a(column, tagLayout);
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context6 = column.getContext();
        j.b(context6, "context");
        tagLayoutParams.topMargin = s.d.i0.a.B(context6, 8);
        tagLayout.setLayoutParams(tagLayoutParams);
        tagsLayout = tagLayout;
        a.a(linearLayout, column);
        column.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        a.a(view, linearLayout);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        // The card's own initializer adjusts these params before they are set on the inner row, so
        // the order of these two calls matters.
        view.layoutParamsInit.invoke(frameLayoutParams);
        linearLayout.setLayoutParams(frameLayoutParams);
        a.a(ui, view);
        return view;
    }
}
