package app.filter.model;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a tag chip: hands the listener the tag with its selection toggled.
 */
public final class TagRemoveClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PerformerTagItem item;

    public TagRemoveClickListener(PerformerTagItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        PerformerTag tag = item.performerTag;
        item.onTagChanged.invoke(new PerformerTag(tag.tag, !tag.isSelected));
        return Unit.INSTANCE;
    }
}
