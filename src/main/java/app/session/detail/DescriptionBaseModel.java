package app.session.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;

/**
 * Binds description text, turning each literal backslash-n into a real line break.
 */
public class DescriptionBaseModel extends ViewBindingModel<DescriptionHolder> {
    public String description;

    @Override
    public void bindLayout(DescriptionHolder descriptionHolder) {
        DescriptionHolder $this$bind =descriptionHolder;
        t.w.c.j.e($this$bind, "$this$bind");
        TextView textView = $this$bind.descriptionView;
        // Throws if the holder view is not created yet or if description is null, so description
        // must be set before binding.
        if (textView != null) {
            String str = this.description;
            if (str != null) {
                textView.setText(t.c0.a.w(str, "\\n", "\n",false, 4));
            } else {
                t.w.c.j.m("description");
                throw null;
            }
        } else {
            t.w.c.j.m("txtDescription");
            throw null;
        }

    }

    @Override
    public DescriptionHolder createLayout(ViewGroup parent) {
        t.w.c.j.e(parent, "parent");
        Context context = parent.getContext();
        t.w.c.j.d(context, "parent.context");
        return new DescriptionHolder(context);
    }

}
