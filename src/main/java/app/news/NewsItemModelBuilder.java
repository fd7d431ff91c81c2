/*
 * Fluent builder for a news card model: each setter returns the builder for chaining, and addTo
 * places the finished model in a controller.
 */
package app.news;

import com.airbnb.epoxy.EpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import kotlin.jvm.functions.Function1;

public interface NewsItemModelBuilder {
    NewsItemModelBuilder idString(CharSequence id);

    NewsItemModelBuilder newsItem(NewsItem newsItem);

    NewsItemModelBuilder clickListener(Function1 clickListener);

    void addTo(EpoxyController controller);
}
