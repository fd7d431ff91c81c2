/*
 * Adds one NewsItemEpoxyModel per item of the given list, keyed by the item's string id, each
 * passing its clicks to onNewsClick.
 */
package cz.alrenex.a4e.screens.news;

import app.news.NewsItemEpoxyModel;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * News list: one card per news item, in the order given.
 */
public final class NewsController extends TypedEpoxyController<List<NewsItem>> {
    private final Function1<? super NewsItem, Unit> onNewsClick;

    public NewsController(Function1<? super NewsItem, Unit> onNewsClick) {
        this.onNewsClick = onNewsClick;
    }

    @Override
    protected void buildModels(List<NewsItem> news) {
        for (NewsItem newsItem : news) {
            new NewsItemEpoxyModel()
                    .idString(newsItem.getId())
                    .newsItem(newsItem)
                    .clickListener(onNewsClick)
                    .addTo(this);
        }
    }
}
