package app.filter.model;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a tag chip: hands the listener the tag as shown, so a selected tag is removed and an
 * unselected one added.
 */
public final class TagRemoveClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PerformerTagItem item;

    public TagRemoveClickListener(PerformerTagItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        // The tag is read from the item at click time, not at construction; the view is not used.
        item.clickListener.invoke(item.performerTag);
        return Unit.INSTANCE;
    }
}
