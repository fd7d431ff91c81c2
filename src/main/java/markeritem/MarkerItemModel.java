/*
 * An Epoxy row model that creates a MarkerItemLayout using the parent's context. On bind, it fills
 * the layout from the marker: an icon for the marker's category tinted with the primary color, and
 * the marker's title. It also attaches a throttled click handler to the whole row. The marker must
 * be set before binding, or bindLayout throws an uninitialized-property exception. MapMarkerModel
 * supplies the setters for both fields.
 */
package markeritem;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;
import app.util.ContextUtils;

import cz.alrenex.a4e.model.MarkerData;
import cz.skeleton.indielisboa.R;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class MarkerItemModel extends ViewBindingModel {
    public MarkerData marker;
    public Function1<? super MarkerData, Unit> clickListener;

    @Override
    public void bindLayout(BaseLayout boundLayout) {
        MarkerItemLayout layout = (MarkerItemLayout) boundLayout;
        Intrinsics.checkNotNullParameter(layout, "$this$bind");
        // The handler is attached on every bind, since a recycled row may previously have shown a
        // different model.
        ViewHelpersKt.onThrottledClick(layout.getRootView(), new MarkerClickHandler(this));
        ImageView imgIcon = layout.imgIcon;
        if (imgIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgIcon");
            throw null;
        }
        Context context = layout.context;
        MarkerData marker = this.marker;
        if (marker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marker");
            throw null;
        } else {
            // The icon resource comes from the marker's category, so all markers in one category
            // share an icon, tinted with the primary color.
            imgIcon.setImageDrawable(ContextUtils.getTintedDrawable(context, marker.getCategory().getIconResource(), R.color.primary));
            TextView txtName = layout.txtName;
            if (txtName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtName");
                throw null;
            }
            MarkerData currentMarker = this.marker;
            if (currentMarker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("marker");
                throw null;
            } else {
                txtName.setText(currentMarker.getTitle());
            }
        }
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context lets the row take on the parent's theme.
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new MarkerItemLayout(context);
    }

}
