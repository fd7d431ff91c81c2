/*
 * Epoxy model that creates a NewsSectionView and, on each bind, shows the empty text only when
 * news is null or empty, then rebuilds the inner list with one NewsItemEpoxyModel per item.
 */
package app.ui.news;

import android.view.ViewGroup;

import app.epoxy.ViewBindingModel;
import app.news.NewsItemEpoxyModel;
import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * News section of the home screen: a card per news item, or the empty text when there is none.
 */
public class NewsSectionBaseModel extends ViewBindingModel<NewsSectionView> {
    /**
     * Both fields are read at bind time, so they must be set before binding.
     */
    public List<NewsItem> news;
    public Function1<? super NewsItem, Unit> onNewsClick;

    @Override
    public NewsSectionView createLayout(ViewGroup parent) {
        return new NewsSectionView(parent.getContext());
    }

    @Override
    public void bindLayout(NewsSectionView layout) {
        ViewHelpersKt.setVisible(layout.emptyText, news == null || news.isEmpty());
        layout.newsList.withModels(controller -> {
            if (news != null) {
                for (NewsItem item : news) {
                    // The news id keys each row so the list can tell items apart across rebuilds;
                    // every row shares the same onNewsClick.
                    new NewsItemEpoxyModel().idString(item.getId()).newsItem(item).clickListener(onNewsClick).addTo(controller);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
