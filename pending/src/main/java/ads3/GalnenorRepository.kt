package ads3

import com.bumptech.glide.e_2
import app.model.DeliveryInfo
import jl.OrderFormRepository
import app.ui5.toUiModel
import kf.DelayProvider
import app.payment.ui.toPaymentDetail
import app.galnenor.model.GalnenorHistorySummary
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.RewardOrder
import app.galnenor.model.StoreInfo
import lu.toRewardPrices
import mn.GalnenorOrdersSource
import network.NetworkDeliveryInfo
import network.NetworkSortOrder
import qualania.request.RequestOrder
import qualania.request.RequestRewardOptionOrder
import qualania.request.RequestRewardPrices
import pc.toPaymentInfoWithDetails
import app.lordedex.StoreRepository
import app.util.rethrow

/**
 * Wraps the network sources in Result. Each call runs in runCatching, and failures then go through
 * rethrow; whatever rethrow throws becomes the returned failure.
 */
class GalnenorRepository(
    private val qualaNiaOrdersNetworkDataSource: GalnenorOrdersSource,
    private val qualaNiaStoreNetworkDataSource: StoreRepository,
    private val syncClient: DelayProvider
) : OrderFormRepository {
    override suspend fun refreshOrders(
        storeId: Long,
        orderId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // This runs cancelOrder on the orders source, whatever the override's name says.
            qualaNiaOrdersNetworkDataSource.cancelOrder(storeId, orderId)
        }.recoverCatching { rethrow(it) }
    }

    override suspend fun fetchOrdersWithDetails(
        accountId: Long,
        min: Long,
        max: Long
    ) = kotlin.runCatching {
        // Each order awaits its own syncClient.delay call, one after another inside map. If any
        // one throws, the whole list fails and no partial result is returned.
        qualaNiaOrdersNetworkDataSource.fetchOrders(accountId, min, max).map {
            it.toPaymentInfoWithDetails(
                e_2.h(syncClient.delay(it.orderId))
            )
        }
    }.recoverCatching { rethrow(it) }

    override suspend fun fetchProfile(): Result<GalnenorHistorySummary> {
        return kotlin.runCatching {
            qualaNiaOrdersNetworkDataSource.fetchSettings().let {
                // The constructor is positional, so the arguments must stay in count, amount,
                // point order.
                GalnenorHistorySummary(it.totalCount, it.totalAmount, it.totalPoint)
            }
        }.recoverCatching { rethrow(it) }
    }

    override suspend fun fetchAuthToken(accessToken: String, secretToken: String): Result<String> {
        return kotlin.runCatching {
            // This goes straight to the api, past the data source's own wrappers.
            qualaNiaOrdersNetworkDataSource.api.authenticate(accessToken, secretToken)
        }.recoverCatching { rethrow(it) }
    }

    override suspend fun fetchStoreDetail(storeId: Long, orderId: Long) = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.fetchDetails(storeId, orderId).toPaymentDetail()
    }.recoverCatching { rethrow(it) }

    override suspend fun fetchOrderHistory(accountId: Long, order: HistorySortOrder) = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.fetchRecords(
            accountId, when (order) {
                HistorySortOrder.Latest -> NetworkSortOrder.Latest
                HistorySortOrder.Oldest -> NetworkSortOrder.Oldest
            }
        ).map {
            it.toUiModel()
        }
    }.recoverCatching { rethrow(it) }

    override suspend fun submitOrder(
        storeId: Long,
        paymentInfo: DeliveryInfo,
        customerEmail: String,
        isDeposit: Boolean,
        orderItems: List<RewardOrder>
    ): Result<String> {
        return kotlin.runCatching {
            // postalCode is sent as post, and optionId as rewardOptionId. An empty orderItems list
            // is sent as an empty list.
            qualaNiaOrdersNetworkDataSource.api.submitOrder(
                storeId = storeId,
                requestOrder = RequestOrder(
                    paymentInfo = NetworkDeliveryInfo(
                        post = paymentInfo.postalCode,
                        jibunAddress = paymentInfo.jibunAddress,
                        roadAddress = paymentInfo.roadAddress,
                        detailAddress = paymentInfo.detailAddress,
                        memo = paymentInfo.memo,
                        name = paymentInfo.name,
                        phone = paymentInfo.phone,
                        useDeliveryInfo = paymentInfo.useDeliveryInfo,
                    ),
                    customerEmail = customerEmail,
                    isDeposit = isDeposit,
                    orderItems = orderItems.map { order ->
                        RequestRewardOptionOrder(
                            orderCount = order.orderCount,
                            rewardOptionId = order.optionId,
                            rewardId = order.rewardId
                        )
                    }
                )
            )
        }.recoverCatching { rethrow(it) }
    }

    override suspend fun fetchCartSummary(
        storeId: Long,
        rewardItemOptionPairs: List<RewardOrder>
    ) = kotlin.runCatching {
        // The items map to the same RequestRewardOptionOrder fields as in submitOrder. Keep the
        // two in step so the priced cart matches the submitted order.
        qualaNiaOrdersNetworkDataSource.fetchPage(
            storeId = storeId,
            requestRewardPrices = RequestRewardPrices(
                orderItems = rewardItemOptionPairs.map {
                    RequestRewardOptionOrder(
                        orderCount = it.orderCount,
                        rewardOptionId = it.optionId,
                        rewardId = it.rewardId
                    )
                }
            )
        ).toRewardPrices()
    }.recoverCatching { rethrow(it) }

    override suspend fun fetchCurrentOrder() = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.fetchConfig().let {
            // This is the reverse of the NetworkDeliveryInfo mapping: post comes back as
            // postalCode.
            DeliveryInfo(
                name = it.name,
                jibunAddress = it.jibunAddress,
                phone = it.phone,
                postalCode = it.post,
                roadAddress = it.roadAddress,
                detailAddress = it.detailAddress,
                memo = it.memo,
                useDeliveryInfo = it.useDeliveryInfo
            )
        }
    }.recoverCatching { rethrow(it) }

    override suspend fun fetchStoreInfo(storeId: Long) = kotlin.runCatching {
        qualaNiaStoreNetworkDataSource.fetchStore(storeId).let {
            // The network names differ from the model: officeNumber becomes storePhone, and
            // officeHour becomes workTime.
            StoreInfo(
                storeId = it.id,
                storeName = it.name,
                storeEmail = it.email,
                storePhone = it.officeNumber,
                openchatUrl = it.kakaoUrl,
                workTime = it.officeHour,
                notice = it.notice
            )
        }
    }.recoverCatching { rethrow(it) }

    override suspend fun updateOrder(
        storeId: Long,
        orderId: Long,
        deliveryInfo: DeliveryInfo
    ): Result<Unit> {
        return kotlin.runCatching {
            // Same field mapping as submitOrder's paymentInfo, so an edit round-trips through
            // fetchCurrentOrder.
            qualaNiaOrdersNetworkDataSource.updateOrder(
                storeId = storeId,
                orderId = orderId,
                paymentInfo = NetworkDeliveryInfo(
                    post = deliveryInfo.postalCode,
                    jibunAddress = deliveryInfo.jibunAddress,
                    roadAddress = deliveryInfo.roadAddress,
                    detailAddress = deliveryInfo.detailAddress,
                    memo = deliveryInfo.memo,
                    name = deliveryInfo.name,
                    phone = deliveryInfo.phone,
                    useDeliveryInfo = deliveryInfo.useDeliveryInfo
                )
            )
        }.recoverCatching { rethrow(it) }
    }
}
