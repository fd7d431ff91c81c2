/*
 * Binds one custom field into a two-column row. createLayout builds a CustomFieldHolder from the
 * parent's context. bindLayout then writes the field's name, followed by a colon, into the
 * holder's name view and the field's value into the value view. It reads the views stored by
 * CustomFieldHolder.createView and the customField set by the generated CustomFieldModel, so both
 * must exist before a bind.
 */
package app.session.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import cz.alrenex.a4e.model.CustomField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class CustomFieldBaseModel extends ViewBindingModel<CustomFieldHolder> {
    /**
     * Set through CustomFieldModel.customField; if it is still null, bindLayout throws
     * UninitializedPropertyAccessException.
     */
    public CustomField customField;

    @Override
    public void bindLayout(CustomFieldHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$bind");
        TextView nameView = holder.nameView;
        // Both views are filled by CustomFieldHolder.createView; binding before that throws.
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtName");
            throw null;
        }

        StringBuilder sb = new StringBuilder();
        CustomField customField = this.customField;
        if (customField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customField");
            throw null;
        }
        sb.append(customField.getName());
        // A field named "Venue" is shown as "Venue:".
        sb.append(':');
        nameView.setText(sb.toString());
        TextView valueView = holder.valueView;
        if (valueView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtValue");
            throw null;
        }
        CustomField fieldForValue = this.customField;
        if (fieldForValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customField");
            throw null;
        }
        // A null value clears the view. Otherwise each two-character backslash-n pair in the
        // stored text becomes a real line break, so text stored as a\nb shows on two lines;
        // ignoreCase is false.
        String value = fieldForValue.getValue();
        valueView.setText(value != null ? StringsKt.replace(value, "\\n", "\n",false) : null);

    }

    @Override
    public CustomFieldHolder createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new CustomFieldHolder(context);
    }
}
