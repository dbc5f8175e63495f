package app.data.repository

import app.model2.News
import app.model3.NewsDetail

/** The other version's news source (app.remote.CouponRemoteSource), as NewsDetailViewModel reads an article. */
interface CouponRepository {
    suspend fun fetchCoupons(size: Int): Result<List<News>>
    suspend fun fetchPage(itemId: String): Result<NewsDetail>
    suspend fun fetchPodoCoupons(size: Int): Result<List<News>>
}
