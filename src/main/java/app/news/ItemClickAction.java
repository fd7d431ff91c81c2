package app.news;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a news card: hands the model's news item to its listener, if one is set.
 */
public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final NewsItemModel model;

    public ItemClickAction(NewsItemModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Unit invoke(View view) {
        // The listener and item are read at click time, so a rebind with a new item sends the new
        // one.
        if (model.clickListener != null) {
            model.clickListener.invoke(model.newsItem);
        }
        return Unit.INSTANCE;
    }
}
