/*
 * An Epoxy settings row drawn by a SettingsItemLayout. titleRes and onClick store the title and
 * the click callback, each calling onMutation first. bindLayout writes them into the layout's
 * title view and its root click listener.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A clickable settings row showing one title; a click runs clickListener.
 */
public abstract class BaseSettingsTextModel extends ViewBindingModel {
    public Integer textRes;
    public Function0<Unit> clickListener;

    @Override
    public void bindLayout(BaseLayout layout) {
        // The cast relies on createLayout below building a SettingsItemLayout.
        SettingsItemLayout item = (SettingsItemLayout) layout;
        // textRes must be set before binding. A null Integer unboxes for setText(int) and throws.
        item.titleView.setText(textRes);
        item.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickListener is read when the tap happens, not at bind time, so onClick must
                // have been called by then.
                clickListener.invoke();
            }
        });
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new SettingsItemLayout(context);
    }

    @Override
    public BaseSettingsTextModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public BaseSettingsTextModel titleRes(int titleRes) {
        // onMutation runs before the field changes, so Epoxy can reject an edit to a model that is
        // already added to a controller.
        onMutation();
        this.textRes = titleRes;
        return this;
    }

    public BaseSettingsTextModel onClick(Function0<Unit> onClick) {
        onMutation();
        this.clickListener = onClick;
        return this;
    }
}
