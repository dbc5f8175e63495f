/*
 * Retrofit calls for gifts: the list, a new-gift flag, and receiving either one gift by its Int id
 * or all gifts at once. Both receive posts answer with a list of currency amounts.
 */
package app.api4

import app.network.model.NetworkResponse
import network2.NetworkGift
import network2.NetworkHasNew
import app.network.model.NetworkCurrencyAmount
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Gifts (paths as app/api/GiftRemoteSource.kt has them). */
interface GiftApi {
    @GET("gifts")
    suspend fun getGifts(): NetworkResponse<List<NetworkGift>>

    @GET("gifts/new")
    suspend fun getNewGift(): NetworkResponse<NetworkHasNew>

    @POST("gifts/{giftId}/receive")
    suspend fun receiveGift(@Path("giftId") giftId: Int): NetworkResponse<List<NetworkCurrencyAmount>>

    @POST("gifts/receive")
    suspend fun receiveGifts(): NetworkResponse<List<NetworkCurrencyAmount>>
}
