/*
 * A one-argument function that takes a NewsListLayout, sets top and bottom padding on its recycler
 * view, and returns Unit; SearchToolbar passes one to its superclass constructor.
 */
package search.ui;

import android.content.Context;

import app.ui.layouts.NewsListLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class ContentPaddingApplier extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        NewsListLayout layout = (NewsListLayout) o;
        // dip turns 16 density-independent pixels into pixels with the stored context, for example
        // 32 px at a density of 2.
        CustomViewPropertiesKt.setVerticalPadding(layout.getRecyclerView(), DimensionsKt.dip(context, 16));
        return Unit.INSTANCE;
    }

    public ContentPaddingApplier(Context context) {
        super(1);
        this.context = context;
    }
}
