/*
 * Declares the calls the order screens make for funding orders, from summaries and lists to
 * delivery info, reward prices and placing an order. These return network models directly rather
 * than Result, so a failure reaches the caller as a thrown exception.
 */
package source

import app.network.model.NetworkCurrencyAmount
import network.GalnenorState
import network.NetworkDeliveryInfo
import network.NetworkGalnenorHistorySummary
import network.NetworkOrder
import network.NetworkOrderDetail
import network.NetworkRewardPriceInfo
import network.NetworkSortOrder
import qualania.request.RequestRewardPrices

/**
 * The funding orders of the signed-in user, as the order screens read and change them.
 */
interface FandingOrdersSource {
    suspend fun getOrderSummary(id: Long, client: Long): NetworkOrderDetail
    suspend fun getOrdersByState(space: GalnenorState, value: Int, brand: String): List<NetworkOrder>
    /**
     * Sends a NetworkDeliveryInfo, the same type that getDeliveryInfo returns.
     */
    suspend fun updateOrder(id: Long, client: Long, tap: NetworkDeliveryInfo)
    suspend fun getOrderList(item: Long, value: Long, exclusive: Long): List<NetworkCurrencyAmount>
    suspend fun getOrders(value: Long, entry: NetworkSortOrder): List<NetworkOrder>
    suspend fun getRewardPriceInfo(item: Long, format: RequestRewardPrices): NetworkRewardPriceInfo
    suspend fun getGalnenorHistorySummary(): NetworkGalnenorHistorySummary
    suspend fun getDeliveryInfo(): NetworkDeliveryInfo
    suspend fun postOrder(id: Long, value: Long)
}
