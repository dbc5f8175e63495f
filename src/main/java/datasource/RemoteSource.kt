package datasource

import app.goods.Category
import app.goods.GoodsOrderOption
import app.goods.PayOption
import app.goods.RemitBase
import app.model.CurrencyAmount
import app.model.DeliveryInfo
import app.model.PaymentOption

/**
 * The goods mall's order service as the goods screens use it: orders, their delivery, cancellation,
 * exchange and return requests (ERCs) and inquiries. Every call answers a Result.
 */
interface RemoteSource {
    /** An exchange request of one ordered item: its images, reason, pick-up address and delivery fee payment. */
    suspend fun sendRequest(
        text: String, message: String, uris: List<Any>, token: String, channel: Category, contact: String,
        recipient: DeliveryInfo, sender: String, receiver: String, images: String, payOption: PayOption,
    ): Result<Unit>

    /** A return request of one ordered item, with the refund account. */
    suspend fun sendTransfer(
        text: String, message: String, uris: List<Any>, token: String, channel: Category, contact: String,
        recipient: DeliveryInfo, sender: String, receiver: String, images: String, remit: RemitBase,
    ): Result<Unit>

    /** Withdraws an exchange or return request. */
    suspend fun fetchStatus(orderNo: String): Result<Unit>

    /** Cancels an order (reason and refund account). */
    suspend fun createRecord(
        orderNo: String, accountName: String, accountNumber: String, errorKey: String, errorMessage: String, refundToken: String,
    ): Result<Unit>

    /** Confirms the receipt of an ordered item; answers the rewards it paid. */
    suspend fun fetchBalances(orderNo: String, token: String): Result<List<CurrencyAmount>>

    /** What an exchange of the item costs when picked up at the given post code. */
    suspend fun fetchDetails(orderNo: String, later: String, id: String): Result<Any?>

    /** What a return of the item refunds when picked up at the given post code. */
    suspend fun fetchSummary(orderNo: String, later: String, id: String): Result<Any?>

    /** The delivery address of the user's last order. */
    suspend fun fetchOrder(): Result<Any?>

    /** One exchange or return request. */
    suspend fun fetchProfile(token: String): Result<Any?>

    /** One inquiry with its answer. */
    suspend fun fetchInfo(key: String): Result<Any?>

    /** One order. */
    suspend fun fetchHistory(id: String): Result<Any?>

    /** The prices of the chosen options delivered to the given post code. */
    suspend fun submitBatch(goodsId: String, later: String, option: List<GoodsOrderOption>): Result<Any?>

    /** The carrier's tracking link of a parcel. */
    suspend fun fetchCode(code: String, orderNo: String): Result<String>

    /** Places an order; answers its order number. */
    suspend fun submitCard(
        goodsId: String, options: List<GoodsOrderOption>, deliveryInfo: DeliveryInfo, email: String, paymentOption: PaymentOption,
    ): Result<String>

    /** Writes an inquiry about an ordered item; answers its id. */
    suspend fun requestVerification(text: String, message: String, token: String, contact: String, uris: List<Any>): Result<String>

    /** Changes the delivery address of an order. */
    suspend fun checkAvailability(orderNo: String, invoice: DeliveryInfo): Result<Unit>
}
