package app.session.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import cz.alrenex.a4e.model.CustomField;

/**
 * Binds a CustomField as "name:" in the name view and the value in the value view.
 */
public class CustomFieldBaseModel extends ViewBindingModel<CustomFieldHolder> {
    public CustomField customField;

    @Override
    public void bindLayout(CustomFieldHolder customFieldHolder) {
        CustomFieldHolder $this$bind =customFieldHolder;
        t.w.c.j.e($this$bind, "$this$bind");
        TextView textView = $this$bind.nameView;
        // Both views are filled by CustomFieldHolder.a; binding before that throws.
        if (textView == null) {
            t.w.c.j.m("txtName");
            throw null;
        }

        StringBuilder sb = new StringBuilder();
        CustomField customField = this.customField;
        // customField must be set before binding, or binding throws.
        if (customField == null) {
            t.w.c.j.m("customField");
            throw null;
        }
        sb.append(customField.getName());
        sb.append(':');
        textView.setText(sb.toString());
        TextView textView2 = $this$bind.valueView;
        if (textView2 == null) {
            t.w.c.j.m("txtValue");
            throw null;
        }
        CustomField customField2 = this.customField;
        if (customField2 == null) {
            t.w.c.j.m("customField");
            throw null;
        }
        String value = customField2.getValue();
        // Turns each literal backslash-n in the value into a real line break; a null value sets
        // null text.
        textView2.setText(value != null ? t.c0.a.w(value, "\\n", "\n",false,4) : null);

    }

    @Override
    public CustomFieldHolder createLayout(ViewGroup parent) {
        t.w.c.j.e(parent, "parent");
        Context context = parent.getContext();
        t.w.c.j.d(context, "parent.context");
        return new CustomFieldHolder(context);
    }
}
