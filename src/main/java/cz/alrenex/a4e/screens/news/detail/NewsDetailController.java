/*
 * Builds at most one row, the description, from the news item's body.
 */
package cz.alrenex.a4e.screens.news.detail;

import app.session.detail.DescriptionModel;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.NewsItem;

/**
 * News detail list under the header: the body text.
 */
public final class NewsDetailController extends TypedEpoxyController<NewsItem> {

    @Override
    protected void buildModels(NewsItem newsItem) {
        String body = newsItem.getBody();
        // A null or empty body adds no row, leaving the list empty.
        if (body != null && body.length() > 0) {
            new DescriptionModel()
                    .id("body")
                    .description(body)
                    .addTo(this);
        }
    }
}
