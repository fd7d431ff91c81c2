package app.news;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.NewsRepository;

/**
 * Gives the news list screen its repository.
 */
public final class NewsViewModel extends ViewModel {
    /**
     * Public so the screen subscribes to the repository directly.
     */
    public final NewsRepository newsRepository;

    public NewsViewModel(NewsRepository newsRepository) {
        this.newsRepository = newsRepository;
    }
}
