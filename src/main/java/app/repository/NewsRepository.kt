/*
 * Wraps the news network source so each call returns a Result of domain models. List calls map
 * items through toNewsItem, and the detail call builds a NewsDetail from one fetched item. Every
 * method catches exceptions from the network call and passes them to failureOf.
 */
package app.repository

import network2.NetworkNewsType as NewsType
import errors.failureOf
import mapper.toNewsItem
import app.model2.NewsDetail
import app.model2.News as NewsItem
import app.data3.NewsRepository as NewsNetworkDataSource
import source.ListFetcherSource

class NewsRepository(
    val newsNetworkDataSource: NewsNetworkDataSource
) : ListFetcherSource {

    /**
     * A null cursor is sent as an empty string, as in the other list calls.
     */
    override suspend fun fetchNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            newsNetworkDataSource.fetchFavoriteNews(size, cursor.orEmpty()).map(::toNewsItem)
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchNewsDetail(id: Long): Result<NewsDetail> =
        kotlin.runCatching {
            // Inside run, the parameter id shadows the fetched item's own id, so this.id is needed
            // to read the item's field.
            newsNetworkDataSource.fetchNewsItem(id).run {
                NewsDetail(
                    this.id,
                    linkType,
                    content,
                    link,
                    media,
                    publishTime,
                    title
                )
            }
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchNormalNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            // Same mapping as fetchNews, but through the typed news list with NewsType.Normal;
            // fetchPodoInNews differs only in the type.
            newsNetworkDataSource.fetchNews(NewsType.Normal, size, cursor.orEmpty())
                .map(::toNewsItem)
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchPodoInNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            newsNetworkDataSource.fetchNews(NewsType.PodoIn, size, cursor.orEmpty())
                .map(::toNewsItem)
        }.recoverCatching { failureOf(it) }
}
