package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.NewsItem
import io.reactivex.Observable

/**
 * Built per item id; if the item is removed later, emissions stop but the stream does not end.
 */
class NewsDetailRepositoryImpl(
    private val newsRepository: NewsRepository,
    private val newsItemId: String
) : NewsDetailRepository {

    /**
     * Lists without the item are skipped, so nothing is emitted until it exists.
     */
    override fun observe(): Observable<NewsItem> =
        newsRepository.observeCollection()
            .filter { news -> news.any { it.id == newsItemId } }
            .map { news -> news.first { it.id == newsItemId } }
}
