package jl

import app.galnenor.model.GalnenorHistorySummary
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.Order
import app.galnenor.model.OrderDetail
import app.galnenor.model.RewardOrder
import app.galnenor.model.RewardPriceInfo
import app.galnenor.model.StoreInfo
import app.model.CurrencyAmount
import app.model.DeliveryInfo

/**
 * A funding's orders as the order screens read them: cancel, confirm (the rewards it pays), the
 * order counts, delivery tracking, one order's detail, the orders of a funding, placing and pricing
 * an order, the last delivery address, the store's contact and a delivery address change.
 */
interface OrderFormRepository {
    suspend fun refreshOrders(storeId: Long, orderId: Long): Result<Unit>
    suspend fun fetchOrdersWithDetails(accountId: Long, min: Long, max: Long): Result<List<CurrencyAmount>>
    suspend fun fetchProfile(): Result<GalnenorHistorySummary>
    suspend fun fetchAuthToken(accessToken: String, secretToken: String): Result<String>
    suspend fun fetchStoreDetail(storeId: Long, orderId: Long): Result<OrderDetail>
    suspend fun fetchOrderHistory(accountId: Long, order: HistorySortOrder): Result<List<Order>>
    suspend fun submitOrder(storeId: Long, paymentInfo: DeliveryInfo, customerEmail: String, isDeposit: Boolean, orderItems: List<RewardOrder>): Result<String>
    suspend fun fetchCartSummary(storeId: Long, rewardItemOptionPairs: List<RewardOrder>): Result<RewardPriceInfo>
    suspend fun fetchCurrentOrder(): Result<DeliveryInfo>
    suspend fun fetchStoreInfo(storeId: Long): Result<StoreInfo>
    suspend fun updateOrder(storeId: Long, orderId: Long, deliveryInfo: DeliveryInfo): Result<Unit>
}
