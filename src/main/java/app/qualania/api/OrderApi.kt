/*
 * Declares Retrofit suspend calls for orders: pricing and placing an order under a galnenor,
 * listing orders across all galnenors or within one, reading and cancelling an order, updating its
 * delivery, confirming an item and tracking a shipment. Pricing and placing send request bodies by
 * POST, and state changes use PUT on sub-paths. createOrder and getDeliveryTracking declare a bare
 * String result, so their bodies are not wrapped in NetworkResponse like the rest.
 */
package app.qualania.api

import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkResponse
import network.NetworkDeliveryInfo
import network.NetworkGalnenorHistorySummary
import network.NetworkOrder
import network.NetworkOrderDetail
import network.NetworkRewardPriceInfo
import qualania.request.RequestOrder
import qualania.request.RequestRewardPrices
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * The result is the raw response body as a String, so any parsing of it falls to the caller.
     */
    @POST("ofandings/{galnenorID}/orders")
    suspend fun createOrder(
        @Path("galnenorID") qualaNiaId: Long,
        @Body body: RequestOrder
    ): String

    /**
     * Has no galnenor id, unlike getGalnenorOrders, and pages with limit and cursor.
     */
    @GET("ofandings/orders")
    suspend fun getOrders(
        @Query("state") filter: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String
    ): NetworkResponse<List<NetworkOrder>>

    @GET("ofandings/orders/summary")
    suspend fun getOrderSummary(
    ): NetworkResponse<NetworkGalnenorHistorySummary>

    @GET("ofandings/orders/last-delivery")
    suspend fun getLastDelivery(
    ): NetworkResponse<NetworkDeliveryInfo>

    /**
     * Pricing goes out as POST so the RequestRewardPrices body can carry the selection, and the
     * answer comes back as NetworkRewardPriceInfo.
     */
    @POST("ofandings/{galnenorID}/orders/price")
    suspend fun getOrderPrice(
        @Path("galnenorID") qualaNiaId: Long,
        @Body body: RequestRewardPrices
    ): NetworkResponse<NetworkRewardPriceInfo>

    @GET("ofandings/{galnenorID}/orders/{orderID}")
    suspend fun getOrder(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("orderID") orderId: Long,
    ): NetworkResponse<NetworkOrderDetail>

    @PUT("ofandings/{galnenorID}/orders/{orderID}/cancel")
    suspend fun cancelOrder(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("orderID") orderId: Long,
    ): NetworkResponse<Unit>

    @GET("ofandings/{galnenorID}/orders")
    suspend fun getGalnenorOrders(
        @Path("galnenorID") galnenorId: Long,
        @Query("sort") sort: Int
    ): NetworkResponse<List<NetworkOrder>>

    /**
     * Takes the same NetworkDeliveryInfo type that getLastDelivery returns, so a fetched last
     * delivery can be sent back as it is or after edits.
     */
    @PUT("ofandings/{galnenorID}/orders/{orderID}/delivery")
    suspend fun updateOrderDelivery(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("orderID") orderId: Long,
        @Body body: NetworkDeliveryInfo
    ): NetworkResponse<Unit>


    /**
     * Confirming returns a list of NetworkCurrencyAmount rather than Unit, so the caller receives
     * amounts from this call.
     */
    @PUT("ofandings/{galnenorID}/orders/{orderID}/items/{itemID}/confirm")
    suspend fun confirmOrderItem(
        @Path("galnenorID") qualaNiaId: Long,
        @Path("orderID") orderId: Long,
        @Path("itemID") itemId: Long,
    ): NetworkResponse<List<NetworkCurrencyAmount>>

    /**
     * Has no galnenor or order id. The shipment is looked up only by deliveryCode and deliveryNo,
     * and the body comes back as a bare String.
     */
    @GET("ofandings/orders/tracking")
    suspend fun getDeliveryTracking(
        @Query("deliveryCode") deliveryCode: String,
        @Query("deliveryNo") deliveryNo: String
    ): String

}
