package app.session.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a group card: hands the model's group to its callback, if one is set.
 */
public final class GroupCardClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final GroupCardModel model;

    public GroupCardClick(GroupCardModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        // The callback is read at click time, so it follows the model's current value; a null
        // callback drops the click.
        if (model.onGroupClick != null) {
            model.onGroupClick.invoke(model.group);
        }
        return Unit.INSTANCE;
    }
}
