/*
 * Retrofit calls for the app currency: attendance, meals, a help link, a log history, events and
 * ad offers. Attendance and meals each have a read and a post. The posts for attendance, meals and
 * events answer with lists of currency amounts, while an ad post answers with its own reward type.
 */
package app.api4

import app.network.model.NetworkResponse
import app.network.request.AdsBody
import app.request.RequestEventSolroro
import network2.NetworkAdsSolroroReward
import network2.NetworkAlmeVex
import network2.NetworkAttendanceInfo
import network.model.NetworkLinkInfo
import network2.NetworkMeals
import network2.SolroroLog
import app.network.model.NetworkCurrencyAmount
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app currency ("currencies": attendance, meals, help, logs, as app/api/ApiService.kt has them) and its ads. */
interface PodoalsApi {
    /**
     * This GET returns no body and shares its path with the POST that sends an AdsBody.
     */
    @GET("currencies/ads")
    suspend fun getPodoalsAds(): NetworkResponse<Unit>

    @GET("currencies/attendance")
    suspend fun getPodoalsAttendance(): NetworkResponse<NetworkAttendanceInfo>

    @GET("currencies/meals")
    suspend fun getMeals(): NetworkResponse<NetworkMeals>

    @GET("currencies/help")
    suspend fun getHelp(): NetworkResponse<NetworkLinkInfo>

    /**
     * Logs are narrowed by a start time and an end time, both given as strings, and by an Int
     * type, then paged by limit and cursor.
     */
    @GET("currencies/logs")
    suspend fun getPodoalsLogs(
        @Query("limit") limit: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("type") type: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<SolroroLog>>

    @GET("currencies/ads/own")
    suspend fun getOwnPodoalsAds(): NetworkResponse<NetworkAlmeVex>

    @GET("currencies/ads/rewards")
    suspend fun getRewardAds(): NetworkResponse<List<NetworkCurrencyAmount>>

    @POST("currencies/ads")
    suspend fun postPodoalsAds(@Body body: AdsBody): NetworkResponse<NetworkAdsSolroroReward>

    @POST("currencies/attendance")
    suspend fun postAttendance(): NetworkResponse<List<NetworkCurrencyAmount>>

    @POST("currencies/meals")
    suspend fun postMeals(): NetworkResponse<List<NetworkCurrencyAmount>>

    @POST("currencies/events")
    suspend fun postEvent(@Body body: RequestEventSolroro): NetworkResponse<List<NetworkCurrencyAmount>>
}
