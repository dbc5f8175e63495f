/*
 * Retrofit description of the alarm endpoints, with each path relative to the client's base URL
 * and each answer wrapped in NetworkResponse. Friends, gift (coupon) and normal alarms each have a
 * list read and read-marking calls for all alarms or for one. Of these read-marking calls, only
 * the single gift read returns a body. Normal and new alarms send their theme ids as one themeId
 * query parameter per id.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.AlarmSetting
import network2.NetworkAlarms
import network2.NetworkCouponAlarmRead
import network2.NetworkNewAlarms
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Alarms (paths as the Ktor alarms client in app/api/ThemeApiService.kt has them). */
interface AlarmApi {
    @GET("alarms/friends")
    suspend fun getFriendAlarms(): NetworkResponse<NetworkAlarms>

    @GET("alarms/gifts")
    suspend fun getCouponAlarms(): NetworkResponse<NetworkAlarms>

    @GET("alarms/normal")
    suspend fun getNormalAlarms(@Query("themeId") themeIds: List<Long>): NetworkResponse<NetworkAlarms>

    @GET("alarms/new")
    suspend fun getNewAlarms(@Query("themeId") themeIds: List<Long>): NetworkResponse<NetworkNewAlarms>

    @POST("alarms/friends/read")
    suspend fun readFriendAlarms(): NetworkResponse<Unit>

    @POST("alarms/friends/{id}/read")
    suspend fun readFriendAlarm(@Path("id") id: Int): NetworkResponse<Unit>

    @POST("alarms/gifts/read")
    suspend fun readCouponAlarms(): NetworkResponse<Unit>

    @POST("alarms/gifts/{id}/read")
    suspend fun readCouponAlarm(@Path("id") id: Int): NetworkResponse<NetworkCouponAlarmRead>

    @POST("alarms/normal/read")
    suspend fun readNormalAlarms(): NetworkResponse<Unit>

    @POST("alarms/normal/{id}/read")
    suspend fun readNormalAlarm(@Path("id") id: Int): NetworkResponse<Unit>

    /**
     * Here the id is a String in the path, while the single read calls take an Int.
     */
    @DELETE("alarms/normal/{id}")
    suspend fun deleteNormalAlarm(@Path("id") id: String): NetworkResponse<Unit>

    @GET("alarms/settings")
    suspend fun getAlarmSettings(): NetworkResponse<List<AlarmSetting>>

    /**
     * Sends one AlarmSetting as the request body, whereas the settings read gives back a whole
     * list.
     */
    @PUT("alarms/settings")
    suspend fun updateAlarmSettings(@Body setting: AlarmSetting): NetworkResponse<Unit>
}
