/*
 * Retrofit calls for news: favourite news and news of one type, both paged by limit and cursor,
 * and one item's detail by its Long id.
 */
package app.api4

import app.network.model.NetworkResponse
import app.network.model.NetworkNewsDetail
import app.network.model.NetworkNewsItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** News (paths as app/api/FavoriteApi.kt has them). */
interface NewsApi {
    @GET("news/favorite")
    suspend fun getFavoriteNews(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkNewsItem>>

    /**
     * The type travels as an Int query parameter, so a caller must turn its news type into that
     * number first.
     */
    @GET("news")
    suspend fun getNews(
        @Query("type") type: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkNewsItem>>

    @GET("news/{id}")
    suspend fun getNewsItem(@Path("id") id: Long): NetworkResponse<NetworkNewsDetail>
}
