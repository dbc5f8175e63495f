package app.repository

import dto.NewsType
import errors.failureOf
import mapper.toNewsItem
import app.model2.NewsDetail
import model.NewsItem
import remote.NewsNetworkDataSource
import source.ListFetcherSource

class NewsRepository(
    val newsNetworkDataSource: NewsNetworkDataSource
) : ListFetcherSource {

    override suspend fun fetchNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            newsNetworkDataSource.fetchNews(size, cursor).map(::toNewsItem)
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchNewsDetail(id: Long): Result<NewsDetail> =
        kotlin.runCatching {
            newsNetworkDataSource.fetchNewsItem(id).run {
                // Inside run, a bare id would resolve to the function parameter, so this.id is
                // needed to take the id of the fetched item; the other fields also come from it.
                NewsDetail(
                    id = this.id,
                    type = type,
                    content = content,
                    link = link,
                    media = media,
                    publishTime = publishTime,
                    title = title
                )
            }
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchNormalNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            // Same mapping as fetchNews, but through fetchNewsForRequest with NewsType.Normal;
            // fetchPodoInNews differs only in the type.
            newsNetworkDataSource.fetchNewsForRequest(NewsType.Normal, size, cursor)
                .map(::toNewsItem)
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchPodoInNews(size: Int, cursor: String?): Result<List<NewsItem>> =
        kotlin.runCatching {
            newsNetworkDataSource.fetchNewsForRequest(NewsType.PodoIn, size, cursor)
                .map(::toNewsItem)
        }.recoverCatching { failureOf(it) }
}
