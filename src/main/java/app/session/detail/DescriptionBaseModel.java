/*
 * Binds a session description into the single TextView made by DescriptionHolder; createLayout
 * builds the holder from the parent's context.
 */
package app.session.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class DescriptionBaseModel extends ViewBindingModel<DescriptionHolder> {
    public String description;

    @Override
    public void bindLayout(DescriptionHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        // The view is checked before the text, so a holder whose createView has not run fails
        // naming the view even if description is also null.
        TextView textView = holder.descriptionView;
        if (textView != null) {
            String description = this.description;
            // Unlike the custom field value, a null description throws
            // UninitializedPropertyAccessException instead of clearing the text; literal
            // backslash-n pairs become line breaks.
            if (description != null) {
                textView.setText(StringsKt.replace(description, "\\n", "\n",false));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("description");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtDescription");
            throw null;
        }

    }

    @Override
    public DescriptionHolder createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new DescriptionHolder(context);
    }

}
