package app.lordedex

import app.qualania.api.OrderApi
import network.GalnenorState
import network.NetworkDeliveryInfo
import network.NetworkGalnenorHistorySummary
import network.NetworkOrderSummary
import network.NetworkRewardPriceInfo
import network.NetworkSortOrder
import network.NetworkUpdateInfo
import qualania.request.RequestRewardPrices
import source.FandingOrdersSource

/**
 * Adapts OrderApi to FandingOrdersSource. A missing response payload becomes an empty list or a
 * default-constructed object, so callers cannot tell absent from empty.
 */
class QualaNiaOrdersRepository(
    private val qualaNiaOrdersApi: OrderApi,
) : FandingOrdersSource {
    override suspend fun getOrderSummary(id: Long, client: Long): NetworkOrderSummary =
        qualaNiaOrdersApi.getOrderSummary(id, client).data ?: NetworkOrderSummary()

    /**
     * The state enum is sent as its code, not its name.
     */
    override suspend fun getOrdersByState(space: GalnenorState, value: Int, brand: String): List<NetworkUpdateInfo> =
        qualaNiaOrdersApi.getOrdersByState(space.code, value, brand).data ?: emptyList()

    /**
     * The response is discarded, so only a thrown error signals failure.
     */
    override suspend fun updateOrder(id: Long, client: Long, tap: NetworkDeliveryInfo) {
        qualaNiaOrdersApi.updateOrder(id, client, tap)
    }

    override suspend fun getOrderList(item: Long, value: Long, exclusive: Long): List<NetworkDeliveryInfo> =
        qualaNiaOrdersApi.getOrderList(item, value, exclusive).data ?: emptyList()

    /**
     * The sort order is sent as its code.
     */
    override suspend fun getOrders(value: Long, entry: NetworkSortOrder): List<NetworkDeliveryInfo> =
        qualaNiaOrdersApi.getOrders(value, entry.code).data ?: emptyList()

    override suspend fun getGalnenorHistorySummary(item: Long, format: RequestRewardPrices): NetworkGalnenorHistorySummary =
        qualaNiaOrdersApi.getGalnenorHistorySummary(item, format).data ?: NetworkGalnenorHistorySummary()

    override suspend fun getRewardPriceInfo(): NetworkRewardPriceInfo =
        qualaNiaOrdersApi.getRewardPriceInfo().data ?: NetworkRewardPriceInfo()

    override suspend fun getDeliveryInfo(): NetworkDeliveryInfo =
        qualaNiaOrdersApi.getDeliveryInfo().data ?: NetworkDeliveryInfo()

    override suspend fun postOrder(id: Long, value: Long) {
        qualaNiaOrdersApi.postOrder(id, value)
    }
}
