/*
 * Holds the order service along with a context and a dispatcher, and offers one suspend wrapper
 * per service call. Each wrapper calls the service once and returns the response's data field,
 * with no caching or retry. Exceptions from the service reach the caller unchanged; only a null
 * data field is replaced.
 */
package app.ui.compose4

import android.content.Context
import app.api3.OrderApi
import app.network.goods.ExchangeInformation
import app.network.goods.InquiryDetail
import app.network.goods.MyOrderDetail
import app.network.goods.NetworkDeliveryInfo
import app.network.goods.NetworkGoodsReturnInformation
import app.network.goods.NetworkMyERCDetail
import app.network.goods.OrderPrices
import app.network.model.NetworkCurrencyAmount
import app.obritec.request.RequestGoodsOptionPrice
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The goods mall's order service with what its uploads need: the context that reads the picked
 * images and the dispatcher they run on. A missing data payload reads as the empty model.
 */
class ApiHolder(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val orderService: OrderApi,
) {
    /**
     * A null list becomes an empty list, so callers can iterate without a null check.
     */
    suspend fun loadBalances(orderId: String, itemId: String): List<NetworkCurrencyAmount> =
        orderService.confirmItem(orderId, itemId).data.orEmpty()

    suspend fun loadExchangeInfo(orderId: String, itemId: String, post: String): ExchangeInformation =
        orderService.getExchangeInfo(orderId, itemId, post).data ?: ExchangeInformation()

    suspend fun loadReturnInfo(orderId: String, itemId: String, post: String): NetworkGoodsReturnInformation =
        orderService.getReturnInfo(orderId, itemId, post).data ?: NetworkGoodsReturnInformation()

    /**
     * Unlike the other wrappers, the delivery fallback is built with explicit arguments rather
     * than a no-argument constructor.
     */
    suspend fun loadLastDelivery(): NetworkDeliveryInfo = orderService.getLastDelivery().data ?: NetworkDeliveryInfo(null, null, null, null, null, null, null, false, 511)

    suspend fun loadErcDetail(ercId: String): NetworkMyERCDetail = orderService.getErcDetail(ercId).data ?: NetworkMyERCDetail()

    suspend fun loadInquiry(inquiryId: String): InquiryDetail = orderService.getInquiry(inquiryId).data ?: InquiryDetail()

    suspend fun loadOrder(orderId: String): MyOrderDetail = orderService.getOrder(orderId).data ?: MyOrderDetail()

    /**
     * The whole request object is forwarded as it is, and the wrapper adds nothing to it.
     */
    suspend fun loadOrderPrices(request: RequestGoodsOptionPrice): OrderPrices =
        orderService.getOrderPrice(request).data ?: OrderPrices()
}
