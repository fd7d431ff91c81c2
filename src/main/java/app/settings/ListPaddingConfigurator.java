/*
 * Callback that adds 40 dp of top padding to a news-list layout's recycler view. SettingsScreen
 * passes it to its base screen.
 */
package app.settings;

import android.content.Context;

import app.ui.layouts.NewsListLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class ListPaddingConfigurator implements
        Function1<NewsListLayout, Unit> {

    public final Context ctx;

    public ListPaddingConfigurator(Context context) {
        ctx = context;
    }

    @Override
    public Unit invoke(NewsListLayout layout) {
        // dip converts by the context's screen density; for example, 40 dp becomes 120 px at
        // density 3.
        CustomViewPropertiesKt.setTopPadding(layout.getRecyclerView(), DimensionsKt.dip(ctx, 40));
        return Unit.INSTANCE;
    }

}
