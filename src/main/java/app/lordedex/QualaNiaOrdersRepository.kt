/*
 * Serves FandingOrdersSource by passing each call to OrderApi and unwrapping the response's data
 * field. When data is null, each read method returns an empty list or a default-constructed model
 * instead, so callers never receive null. updateOrder and postOrder ignore the response. The
 * injected API is the only state, and no exception is caught here.
 */
package app.lordedex

import app.qualania.api.OrderApi
import network.GalnenorState
import network.NetworkDeliveryInfo
import network.NetworkGalnenorHistorySummary
import app.network.model.NetworkCurrencyAmount
import network.NetworkOrder
import network.NetworkOrderDetail
import network.NetworkRewardPriceInfo
import network.NetworkSortOrder
import qualania.request.RequestRewardPrices
import source.FandingOrdersSource

class QualaNiaOrdersRepository(
    val qualaNiaOrdersApi: OrderApi,
) : FandingOrdersSource {
    override suspend fun getOrderSummary(id: Long, client: Long): NetworkOrderDetail =
        qualaNiaOrdersApi.getOrder(id, client).data ?: NetworkOrderDetail()

    /**
     * Only space.code is sent, together with value and brand in that order.
     */
    override suspend fun getOrdersByState(space: GalnenorState, value: Int, brand: String): List<NetworkOrder> =
        qualaNiaOrdersApi.getOrders(space.code, value, brand).data ?: emptyList()

    override suspend fun updateOrder(id: Long, client: Long, tap: NetworkDeliveryInfo) {
        qualaNiaOrdersApi.updateOrderDelivery(id, client, tap)
    }

    /**
     * This calls confirmOrderItem, passing item, value and exclusive as given.
     */
    override suspend fun getOrderList(item: Long, value: Long, exclusive: Long): List<NetworkCurrencyAmount> =
        qualaNiaOrdersApi.confirmOrderItem(item, value, exclusive).data ?: emptyList()

    /**
     * The sort order is sent as its value.
     */
    override suspend fun getOrders(value: Long, entry: NetworkSortOrder): List<NetworkOrder> =
        qualaNiaOrdersApi.getGalnenorOrders(value, entry.value).data ?: emptyList()

    override suspend fun getRewardPriceInfo(item: Long, format: RequestRewardPrices): NetworkRewardPriceInfo =
        qualaNiaOrdersApi.getOrderPrice(item, format).data ?: NetworkRewardPriceInfo()

    /**
     * This calls the API's getOrderSummary, which takes no arguments.
     */
    override suspend fun getGalnenorHistorySummary(): NetworkGalnenorHistorySummary =
        qualaNiaOrdersApi.getOrderSummary().data ?: NetworkGalnenorHistorySummary()

    override suspend fun getDeliveryInfo(): NetworkDeliveryInfo =
        qualaNiaOrdersApi.getLastDelivery().data ?: NetworkDeliveryInfo()

    /**
     * This calls cancelOrder with id and value, and its result is discarded.
     */
    override suspend fun postOrder(id: Long, value: Long) {
        qualaNiaOrdersApi.cancelOrder(id, value)
    }
}
