package markeritem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

import app.ui.helpers.ViewHelpersKt;

import kotlin.jvm.functions.Function1;
import t.w.c.j;

public final class MarkerItemLayout extends BaseLayout {
    public ImageView imgIcon;
    public TextView txtName;

    public MarkerItemLayout(Context context) {
        super(context);
        j.e(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        j.e(ui, "ui");
        m.a.a.d layoutFactories = m.a.a.d.c_3;
        View rowView = m.a.a.d.b_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(ui), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The theme's selectable background gives the whole row touch feedback.
        row.setBackground(ViewHelpersKt.attrDrawable(row, R.attr.selectableItemBackground));

        Context context = row.getContext();
        j.b(context, "context");
        // One value is used for all four sides.
        int padding = s.d.i0.a.B(context, 16);
        row.setPadding(padding, padding, padding, padding);
        m.a.a.c viewFactories = m.a.a.c.j_2;
        Function1<Context, ImageView> imageViewFactory = m.a.a.c.e_4;
        View iconView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        ImageView createdIcon = (ImageView) iconView;
        // Children are added in display order: icon, name, then arrow.
        m.a.a.a.a.a(row, iconView);
        ImageView icon = (ImageView) iconView;
        Context widthContext = row.getContext();
        j.b(widthContext, "context");
        int iconWidth = s.d.i0.a.B(widthContext, 24);
        Context heightContext = row.getContext();
        j.b(heightContext, "context");
        int iconHeight = s.d.i0.a.B(heightContext, 24);
        // The icon is square, with the same value for width and height.
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
        this.imgIcon = icon;
        View nameView = m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        TextView name = (TextView) nameView;
        ViewHelpersKt.applyBodyStyle(name);
        Context nameContext = name.getContext();
        j.b(nameContext, "context");
        s.d.i0.a.G0(name, s.d.i0.a.B(nameContext, 8));
        m.a.a.a.a.a(row, nameView);
        TextView nameText = (TextView) nameView;
        // Width 0 with weight 1 gives the name all the space left between icon and arrow, so a
        // long title cannot push the arrow off the row.
        nameText.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        this.txtName = nameText;
        View arrowView = imageViewFactory.invoke(m.a.a.a.a.d(m.a.a.a.a.b(row), 0));
        ((ImageView) arrowView).setImageResource(R.drawable.ic_arrow_right_secondary);
        m.a.a.a.a.a(row, arrowView);
        ImageView arrow = (ImageView) arrowView;
        m.a.a.a.a.a(ui, rowView);
        return (LinearLayout) rowView;
    }



}
