package source

import app.model2.News
import app.model2.NewsDetail

/** The news lists and one news item as the news tab reads them (app.repository.NewsRepository). */
interface ListFetcherSource {
    suspend fun fetchNews(size: Int, cursor: String?): Result<List<News>>

    suspend fun fetchNewsDetail(id: Long): Result<NewsDetail>

    suspend fun fetchNormalNews(size: Int, cursor: String?): Result<List<News>>

    suspend fun fetchPodoInNews(size: Int, cursor: String?): Result<List<News>>
}
