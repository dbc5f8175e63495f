/*
 * Declares Retrofit suspend calls for ad categories, their sub-categories, paged ad lists and one
 * ad's detail, each wrapped in NetworkResponse. getCategories and getSubCategories return the same
 * NetworkAdCategory list type.
 */
package app.qualania.api

import app.network.model.NetworkResponse
import network.NetworkAd
import network.NetworkAdCategory
import network.NetworkAdDetail
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AdApi {

    @GET("ofandings/ads/categories")
    suspend fun getCategories(
    ): NetworkResponse<List<NetworkAdCategory>>

    @GET("ofandings/ads/sub-categories")
    suspend fun getSubCategories(
        @Query("category") categoryId: Long,
    ): NetworkResponse<List<NetworkAdCategory>>

    @GET("ofandings/ads")
    suspend fun getAds(
        @Query("category") subCategoryId: Long,
        @Query("recommend") isRecommend: Boolean,
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String
    ): NetworkResponse<List<NetworkAd>>

    @GET("ofandings/ads/{id}")
    suspend fun getAd(
        @Path("id") adId: Long
    ): NetworkResponse<NetworkAdDetail>

}
