/*
 * One Retrofit read of popups, filtered by theme ids sent as one themeId parameter per id.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.NetworkPopup
import retrofit2.http.GET
import retrofit2.http.Query

/** Popups (the path of app/api/PopupRemoteSource.kt). */
interface PopupApi {
    @GET("popups")
    suspend fun getPopups(@Query("themeId") themeIds: ArrayList<Long>): NetworkResponse<List<NetworkPopup>>
}
