/*
 * Builds one marker row in code. A linear layout, horizontal by default, has a touch-feedback
 * background and 16dp padding. It holds a 24dp icon, a name text that takes the remaining width,
 * and a trailing arrow image. The icon and name views are kept in public fields for
 * MarkerItemModel to fill when binding. The arrow gets no field and is the same on every row.
 */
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
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MarkerItemLayout extends BaseLayout {
    /**
     * Null until createView runs; MarkerItemModel.bindLayout throws if it reads either one
     * earlier.
     */
    public ImageView imgIcon;
    public TextView txtName;

    public MarkerItemLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View rowView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The selectableItemBackground attribute gives the row touch feedback for the click
        // handler that MarkerItemModel sets.
        row.setBackground(ViewHelpersKt.attrDrawable(row, R.attr.selectableItemBackground));

        Context context = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip converts dp to pixels for the screen density; for example, 16dp is 32px at density
        // 2.0.
        int padding = DimensionsKt.dip(context, 16);
        row.setPadding(padding, padding, padding, padding);
        // The factory is kept in a local so it can be reused below for the arrow image.
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View iconView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        AnkoInternals.addView(row, iconView);
        ImageView icon = (ImageView) iconView;
        Context widthContext = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(widthContext, "context");
        int iconWidth = DimensionsKt.dip(widthContext, 24);
        Context heightContext = row.getContext();
        Intrinsics.checkExpressionValueIsNotNull(heightContext, "context");
        int iconHeight = DimensionsKt.dip(heightContext, 24);
        // A fixed 24dp square keeps icons aligned whatever size the bound drawable has.
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
        this.imgIcon = icon;
        View nameView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        TextView name = (TextView) nameView;
        ViewHelpersKt.applyBodyStyle(name);
        Context nameContext = name.getContext();
        Intrinsics.checkExpressionValueIsNotNull(nameContext, "context");
        // 8dp of horizontal padding separates the name from the icon on its left and the arrow on
        // its right.
        CustomViewPropertiesKt.setHorizontalPadding(name, DimensionsKt.dip(nameContext, 8));
        AnkoInternals.addView(row, nameView);
        TextView nameText = (TextView) nameView;
        // A width of 0 with weight 1 gives the name all the space left after the two images, which
        // keeps the arrow at the row's end.
        nameText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
        this.txtName = nameText;
        // Built from the same image factory as the icon. Its drawable is set once here and never
        // changes per marker.
        View arrowView = imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(row), 0));
        ((ImageView) arrowView).setImageResource(R.drawable.ic_arrow_right_secondary);
        AnkoInternals.addView(row, arrowView);
        // Adds the row to the Anko context as its root view.
        AnkoInternals.addView(ui, rowView);
        return (LinearLayout) rowView;
    }



}
