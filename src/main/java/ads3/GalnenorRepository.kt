/*
 * Adapts the orders, store and rate sources to OrderFormRepository, turning each network record
 * into an app model and each call into a Result. Every method runs its work inside runCatching and
 * passes any failure to failureOf through recoverCatching, so exceptions reach callers only as
 * failed Results. Most methods use the orders source, while fetchStoreInfo alone uses the store
 * source and fetchOrdersWithDetails alone uses syncClient. The class keeps no mutable state, so
 * its methods need no call order. Delivery info is mapped field by field and positionally, into
 * NetworkDeliveryInfo in submitOrder and updateOrder, and back from the network record in
 * fetchCurrentOrder.
 */
package ads3

import app.model.DeliveryInfo
import jl.OrderFormRepository
import app.ui5.toUiModel
import app.time.DelayProvider
import app.time.toProportionInfo
import app.payment.ui.toPaymentDetail
import app.galnenor.model.GalnenorHistorySummary
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.RewardOrder
import app.galnenor.model.StoreInfo
import lu.toRewardPrices
import app.lordedex.QualaNiaOrdersRepository
import network.NetworkDeliveryInfo
import network.NetworkSortOrder
import network.GalnenorState
import qualania.request.RequestOrder
import qualania.request.RequestRewardOptionOrder
import qualania.request.RequestRewardPrices
import pc.toPaymentInfoWithDetails
import app.lordedex.StoreRepository
import errors.failureOf

/**
 * Wraps the network sources in Result. Each call runs in runCatching, and failures then go through
 * failureOf; whatever failureOf throws becomes the returned failure.
 */
class GalnenorRepository(
    private val qualaNiaOrdersNetworkDataSource: QualaNiaOrdersRepository,
    private val qualaNiaStoreNetworkDataSource: StoreRepository,
    private val syncClient: DelayProvider
) : OrderFormRepository {
    /**
     * The declared type is Result<Unit>, so whatever postOrder returns is not passed on and a
     * success carries only Unit.
     */
    override suspend fun refreshOrders(
        storeId: Long,
        orderId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // This cancels the order on the orders source, whatever the override's name says.
            qualaNiaOrdersNetworkDataSource.postOrder(storeId, orderId)
        }.recoverCatching { failureOf(it) }
    }

    override suspend fun fetchOrdersWithDetails(
        accountId: Long,
        min: Long,
        max: Long
    ) = kotlin.runCatching {
        // Each amount awaits its own syncClient.rateFor call, one after another inside map. If any
        // one throws, the whole list fails and no partial result is returned.
        qualaNiaOrdersNetworkDataSource.getOrderList(accountId, min, max).map {
            // Each order is paired with the rate for its own currencyId, converted by
            // toProportionInfo before the mapping, so orders in different currencies get different
            // rates.
            it.toPaymentInfoWithDetails(
                syncClient.rateFor(it.currencyId).toProportionInfo()
            )
        }
    }.recoverCatching { failureOf(it) }

    /** The user's orders in the fundings of [filter]'s state (the FilterSheet's pick, sent as its code), newest first. */
    suspend fun fetchMyOrders(filter: app.network.model.GalnenorState) = kotlin.runCatching {
        // If no network GalnenorState entry has the filter's code, first throws
        // NoSuchElementException, and that error goes through failureOf like a network failure. If
        // codes were duplicated, the first matching entry would win.
        qualaNiaOrdersNetworkDataSource.getOrdersByState(GalnenorState.entries.first { it.code == filter.code }, 100, "").map { it.toUiModel() }
    }.recoverCatching { failureOf(it) }

    /**
     * Only the three counts are copied from the network summary, so any other fields it has are
     * dropped.
     */
    override suspend fun fetchProfile(): Result<GalnenorHistorySummary> {
        return kotlin.runCatching {
            qualaNiaOrdersNetworkDataSource.getGalnenorHistorySummary().let {
                // The constructor is positional, so the arguments must stay in fail, ing,
                // success order.
                GalnenorHistorySummary(it.failCount, it.ingCount, it.successCount)
            }
        }.recoverCatching { failureOf(it) }
    }

    /**
     * Calls the API object directly instead of a data-source method, and returns its string
     * unchanged as the success value.
     */
    override suspend fun fetchAuthToken(accessToken: String, secretToken: String): Result<String> {
        return kotlin.runCatching {
            qualaNiaOrdersNetworkDataSource.qualaNiaOrdersApi.getDeliveryTracking(accessToken, secretToken)
        }.recoverCatching { failureOf(it) }
    }

    /**
     * The success type is whatever toPaymentDetail produces from the order summary for this store
     * and order pair.
     */
    override suspend fun fetchStoreDetail(storeId: Long, orderId: Long) = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.getOrderSummary(storeId, orderId).toPaymentDetail()
    }.recoverCatching { failureOf(it) }

    override suspend fun fetchOrderHistory(accountId: Long, order: HistorySortOrder) = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.getOrders(
            accountId, when (order) {
                HistorySortOrder.Latest -> NetworkSortOrder.Latest
                HistorySortOrder.Oldest -> NetworkSortOrder.Oldest
            }
        ).map {
            it.toUiModel()
        }
    }.recoverCatching { failureOf(it) }

    /**
     * The success value is the string createOrder returns. The NetworkDeliveryInfo arguments are
     * positional in the same order as in updateOrder, so reordering the constructor affects both
     * methods.
     */
    override suspend fun submitOrder(
        storeId: Long,
        paymentInfo: DeliveryInfo,
        customerEmail: String,
        isDeposit: Boolean,
        orderItems: List<RewardOrder>
    ): Result<String> {
        return kotlin.runCatching {
            // postalCode is sent as post, and orderCount as amount. An empty orderItems list
            // is sent as an empty list.
            qualaNiaOrdersNetworkDataSource.qualaNiaOrdersApi.createOrder(
                qualaNiaId = storeId,
                body = RequestOrder(
                    deliveryInfo = NetworkDeliveryInfo(
                        paymentInfo.postalCode,
                        paymentInfo.jibunAddress,
                        paymentInfo.roadAddress,
                        paymentInfo.detailAddress,
                        paymentInfo.memo,
                        paymentInfo.name,
                        paymentInfo.phone,
                        paymentInfo.useDeliveryInfo,
                    ),
                    email = customerEmail,
                    isDeposit = isDeposit,
                    items = orderItems.map { order ->
                        RequestRewardOptionOrder(
                            amount = order.orderCount,
                            optionId = order.optionId,
                            rewardId = order.rewardId
                        )
                    }
                )
            )
        }.recoverCatching { failureOf(it) }
    }

    override suspend fun fetchCartSummary(
        storeId: Long,
        rewardItemOptionPairs: List<RewardOrder>
    ) = kotlin.runCatching {
        // storeId is passed as item. The items are built the same way as in submitOrder, so a
        // price check and a later order send the same item data for the same RewardOrder list.
        qualaNiaOrdersNetworkDataSource.getRewardPriceInfo(
            item = storeId,
            format = RequestRewardPrices(
                items = rewardItemOptionPairs.map {
                    RequestRewardOptionOrder(
                        amount = it.orderCount,
                        optionId = it.optionId,
                        rewardId = it.rewardId
                    )
                }
            )
        ).toRewardPrices()
    }.recoverCatching { failureOf(it) }

    override suspend fun fetchCurrentOrder() = kotlin.runCatching {
        qualaNiaOrdersNetworkDataSource.getDeliveryInfo().let {
            // The network post field fills the first position, the same slot that submitOrder and
            // updateOrder send from postalCode. This lets a fetched address be sent back
            // unchanged, provided the constructor order stays the same on both sides.
            DeliveryInfo(
                it.post,
                it.jibunAddress,
                it.roadAddress,
                it.detailAddress,
                it.memo,
                it.name,
                it.phone,
                it.useDeliveryInfo
            )
        }
    }.recoverCatching { failureOf(it) }

    /**
     * This is the only method that reads the store source. Seven fields are copied positionally,
     * so their order must match StoreInfo's constructor.
     */
    override suspend fun fetchStoreInfo(storeId: Long) = kotlin.runCatching {
        qualaNiaStoreNetworkDataSource.fetchStore(storeId).let {
            StoreInfo(
                it.id,
                it.name,
                it.email,
                it.officeNumber,
                it.kakaoUrl,
                it.officeHour,
                it.notice
            )
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun updateOrder(
        storeId: Long,
        orderId: Long,
        deliveryInfo: DeliveryInfo
    ): Result<Unit> {
        return kotlin.runCatching {
            // storeId goes in as id, orderId as client and the new address as tap. As in
            // refreshOrders, the result is reduced to Unit.
            qualaNiaOrdersNetworkDataSource.updateOrder(
                id = storeId,
                client = orderId,
                tap = NetworkDeliveryInfo(
                    deliveryInfo.postalCode,
                    deliveryInfo.jibunAddress,
                    deliveryInfo.roadAddress,
                    deliveryInfo.detailAddress,
                    deliveryInfo.memo,
                    deliveryInfo.name,
                    deliveryInfo.phone,
                    deliveryInfo.useDeliveryInfo
                )
            )
        }.recoverCatching { failureOf(it) }
    }
}
