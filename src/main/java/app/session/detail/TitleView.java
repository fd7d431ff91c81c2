/*
 * Builds a layout that is just one TextView with 16dp horizontal padding, and keeps it in
 * txtTitle. The getter hands out that view to binders and fails fast if createView has not run
 * yet.
 */
package app.session.detail;

import org.jetbrains.anko.AnkoContext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.layouts.BaseLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class TitleView extends BaseLayout {

    public TextView txtTitle;

    public TitleView(Context context) {
        super(context);
    }

    @Override
    public View createView(final AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        TextView textView = (TextView) view;
        // Horizontal padding only; vertical spacing is left to the text size and style set by
        // whoever binds the view.
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(textView.getContext(), 16));
        AnkoInternals.addView(ui, view);
        // The same view is stored in txtTitle and returned as the layout root, so styling through
        // getTxtTitle changes the root itself.
        return txtTitle = (TextView) view;
    }

    public final TextView getTxtTitle() {
        TextView textView = this.txtTitle;
        // Reading txtTitle before createView has run fails here instead of later with a bare null
        // dereference.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        return textView;
    }
}
