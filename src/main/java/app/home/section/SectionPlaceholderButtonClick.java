/*
 * Click listener for a section placeholder's button. It looks up the model's onButtonClick anew on
 * every click, so the latest callback set on the model is run, and null makes the click do
 * nothing.
 */
package app.home.section;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Button click: runs the model's onButtonClick, if one is set.
 */
public final class SectionPlaceholderButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SectionPlaceholderModelBase model;

    public SectionPlaceholderButtonClick(SectionPlaceholderModelBase model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        if (model.onButtonClick != null) {
            model.onButtonClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
