/*
 * Retrofit calls for the in-app store: ad info and ad posts, the item catalogue, order creation,
 * and a PUT on one order by its Long id. The order and ad posts answer with lists of user rewards,
 * while the PUT returns no body.
 */
package app.api4

import app.network.model.NetworkResponse
import app.network.request.AdsBody
import app.request.RequestInAppStoreOrderItem
import network2.IapItems
import network2.NetworkInAppStoreAdInfo
import network.model.NetworkUserReward
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** In-app store. */
interface IapApi {
    @GET("iap/ads")
    suspend fun getIapAds(): NetworkResponse<NetworkInAppStoreAdInfo>

    @POST("iap/ads")
    suspend fun postIapAds(@Body body: AdsBody): NetworkResponse<List<NetworkUserReward>>

    @GET("iap/items")
    suspend fun getIapItems(): NetworkResponse<IapItems>

    @POST("iap/orders")
    suspend fun postIapOrders(@Body body: RequestInAppStoreOrderItem): NetworkResponse<List<NetworkUserReward>>

    @PUT("iap/orders/{orderId}")
    suspend fun verifyIapOrder(@Path("orderId") orderId: Long): NetworkResponse<Unit>
}
