/*
 * Retrofit calls for celebs: a keyword search paged by limit and cursor, and the main celebs of
 * themes. Both filter by themeId, which is repeated once per id.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.Celeb
import retrofit2.http.GET
import retrofit2.http.Query

/** Celebs (the base of app/api/CelebApi.kt). */
interface CelebApi {
    @GET("celebs")
    suspend fun searchCelebs(
        @Query("themeId") themeIds: List<Int>,
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<Celeb>>

    @GET("themes/main-celebs")
    suspend fun getThemeCelebs(@Query("themeId") themeIds: ArrayList<Int>): NetworkResponse<List<Celeb>>
}
