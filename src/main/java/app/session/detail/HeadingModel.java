/*
 * Binds a heading into a TitleView. bindLayout hands off to bindHolder, which applies
 * heading2Style to the title view. resolveTitle then picks the text, and a string resource in
 * titleRes wins over the plain title string.
 */
package app.session.detail;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Sdk27PropertiesKt;

public class HeadingModel extends ViewBindingModel<TitleView> {
    public String title;

    /**
     * When non-null, it takes precedence over title.
     */
    public Integer titleRes;

    @Override
    public TitleView createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new TitleView(context);
    }

    @Override
    public void bindLayout(TitleView layout) {
        bindHolder(layout);
    }

    public void bindHolder(TitleView layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$bind");
        ViewHelpersKt.heading2Style(layout.getTxtTitle());
        resolveTitle(layout);
    }

    public final void resolveTitle(TitleView layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$resolveTitle");
        // For example, with titleRes set and title "Talks", the resource text is shown and "Talks"
        // is ignored.
        if (titleRes != null) {
            TextView txtTitle = layout.getTxtTitle();
            Integer resId = titleRes;
            Intrinsics.checkNotNull(resId);
            Sdk27PropertiesKt.setTextResource(txtTitle, resId);
            return;
        }
        // With both fields null, setText(null) leaves the title empty.
        layout.getTxtTitle().setText(title);
    }

}
