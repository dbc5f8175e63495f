/*
 * Wraps an ApiHolder's order service and load calls as Result-returning operations for orders,
 * exchange and return requests, inquiries, balances, payments and delivery updates. Most methods
 * run one call inside runCatching and route any failure through failureOf with recoverCatching.
 * The exceptions are the paging methods, which return a fresh paging source over a
 * ChannelDataSource on orderService, and loadOrder and loadInquiry, which reuse fetchHistory and
 * fetchInfo. Upload paths first map the Category and payment choice to request and source types,
 * then do the upload on api.dispatcher. The store is read only in fetchBalances, for per-currency
 * rates.
 */
package app.goods3

import errors.failureOf
import app.goods.Category
import app.goods.DeductionRemit
import app.goods.EnclosedPay
import app.goods.EnclosedRemit
import app.goods.GoodsOrderOption
import app.goods.PayOption
import app.goods.Remit
import app.goods.RemitBase
import app.goods.RemitPay
import app.obritec.request.RequestGoodsOption
import app.obritec.request.RequestGoodsOptionPrice
import app.obritec.request.RequestGoodsOrder
import app.obritec.request.RequestGoodsOrderCancel
import app.model.DeliveryInfo
import app.model.PaymentOption
import app.network.goods.RequestType
import app.network.goods.SourceType
import app.network.model.CardType
import app.payment.ui.toDomain
import app.payment.ui.toEntity
import app.shop.uploadImageParts
import app.shop.PostTransferTask
import app.shop.PostUploadTask
import app.ui.compose4.ApiHolder
import app.ui.compose4.toScheduleDetail
import android.net.Uri
import app.goods.toGoodsMyERCDetail
import app.goods.toGoodsMyOrderDetail
import app.goods.toGoodsOrderPrice
import app.time.toProportionInfo
import kotlinx.coroutines.withContext
import app.time.DelayProvider
import datasource.RemoteSource
import mapper.NicknameError

class RemoteRequestSource(private val api: ApiHolder, private val store: DelayProvider) :
    RemoteSource, xk.GoodsMainSource {
    /**
     * Builds a new paging source on every call instead of caching one, so each pager gets its own
     * ChannelDataSource.
     */
    override fun fetchMyOrders() = app.coroutine2.ListPagingSource(app.data.ChannelDataSource(api.orderService))

    /**
     * The cast runs inside Result.map, which does not catch, so a success value of another type
     * throws out of loadOrder rather than becoming a failed Result.
     */
    override suspend fun loadOrder(orderId: String) = fetchHistory(orderId).map { it as app.goods.MyOrderDetail }

    /** The user's item inquiries, a new source on each call, as the pager asks. */
    fun fetchSummary() = app.coroutine2.InquiryPagingSource(app.data.ChannelDataSource(api.orderService))

    /** The user's exchange and return requests, a new source on each call, as the pager asks. */
    fun fetchMyErcs() = app.coroutine2.RawItemPagingSource(app.data.ChannelDataSource(api.orderService))

    /**
     * Reuses fetchInfo and casts its success value the same way loadOrder does.
     */
    suspend fun loadInquiry(inquiryId: String) = fetchInfo(inquiryId).map { it as app.goods.GoodsMyInquiryDetail }

    override suspend fun sendRequest(
        text: String,
        message: String,
        uris: List<Any>,
        token: String,
        channel: Category,
        contact: String,
        recipient: DeliveryInfo,
        sender: String,
        receiver: String,
        images: String,
        payOption: PayOption
    ): Result<Unit> = runCatching {
        // The when has no else, so each Category value needs a branch here: BUY sends a REQUEST
        // and SELL sends a SEND.
        val delivery = when (channel) {
            Category.BUY -> RequestType.REQUEST
            Category.SELL -> RequestType.SEND
        }
        val entity = recipient.toEntity()
        // Matches on the PayOption subtype: EnclosedPay becomes SourceType.Enclosed and RemitPay
        // becomes SourceType.Remit.
        val remit = when (payOption) {
            is EnclosedPay -> SourceType.Enclosed
            is RemitPay -> SourceType.Remit
        }
        // A uri that is not a Uri fails the cast before the upload starts; the failure goes
        // through failureOf.
        withContext(api.dispatcher) {
            // PostUploadTask takes its arguments by position, so their order must match its
            // constructor.
            PostUploadTask(uris.map { it as Uri }, api, text, message, token, delivery, contact, entity, sender, receiver, images, remit).upload()
        }
    }.recoverCatching { failureOf(it) }

    override suspend fun sendTransfer(
        text: String,
        message: String,
        uris: List<Any>,
        token: String,
        channel: Category,
        contact: String,
        recipient: DeliveryInfo,
        sender: String,
        receiver: String,
        images: String,
        remit: RemitBase
    ): Result<Unit> = runCatching {
        val delivery = when (channel) {
            Category.BUY -> RequestType.REQUEST
            Category.SELL -> RequestType.SEND
        }
        val entity = recipient.toEntity()
        // Unlike sendRequest, this match has an else branch, so Remit and any other RemitBase
        // subtype fall through to SourceType.Remit. DeductionRemit is tested first.
        val source = when (remit) {
            is DeductionRemit -> SourceType.Deduction
            is EnclosedRemit -> SourceType.Enclosed
            else -> SourceType.Remit
        }
        // The transfer upload also runs on api.dispatcher, with the resolved source in place of
        // the pay option.
        withContext(api.dispatcher) {
            PostTransferTask(uris.map { it as Uri }, api, text, message, token, delivery, contact, entity, sender, receiver, images, source).upload()
        }
    }.recoverCatching { failureOf(it) }

    /**
     * Sends cancelErc for the given order number and discards its return value.
     */
    override suspend fun fetchStatus(orderNo: String): Result<Unit> =
        runCatching { api.orderService.cancelErc(orderNo) }.recoverCatching { failureOf(it) }

    override suspend fun createRecord(
        orderNo: String,
        accountName: String,
        accountNumber: String,
        errorKey: String,
        errorMessage: String,
        refundToken: String
    ): Result<Unit> = runCatching {
        // A non-numeric errorKey or refundToken becomes -1L. For example, "12" gives 12L, while ""
        // or "abc" gives -1L.
        val bankId = errorKey.toLongOrNull()
        val key = refundToken.toLongOrNull()
        val cancelGoodsRequest =
            RequestGoodsOrderCancel(accountName, accountNumber, bankId ?: -1L,errorMessage , key ?: -1L)
        // The call's result is discarded; only success or the mapped failure reaches the caller.
        api.orderService.cancelOrder(orderNo, cancelGoodsRequest)
    }.recoverCatching { failureOf(it) }


    override suspend fun fetchBalances(orderNo: String, token: String) =
        runCatching {
            // Rate lookups run one after another. If any single lookup fails, the whole Result
            // fails.
            api.loadBalances(orderNo, token)
                .map {
                    // Each balance triggers its own store.rateFor lookup keyed by that entry's
                    // currencyId.
                    NicknameError.toCurrencyTransfer(
                        it,
                        store.rateFor(it.currencyId).toProportionInfo()
                    )
                }
        }.recoverCatching { failureOf(it) }

    /**
     * Passes all three keys through to loadExchangeInfo and converts the response with
     * toExchangeDomain.
     */
    override suspend fun fetchDetails(orderNo: String, later: String, id: String): Result<Any?> =
        runCatching {
            api.loadExchangeInfo(
                orderNo,
                later,
                id
            ).let { NicknameError.toExchangeDomain(it) }
        }.recoverCatching { failureOf(it) }


    /**
     * Mirrors fetchDetails but loads return info and converts it with toReturnDomain.
     */
    override suspend fun fetchSummary(orderNo: String, later: String, id: String): Result<Any?> =
        runCatching {
            api.loadReturnInfo(
                orderNo,
                later,
                id
            ).let { NicknameError.toReturnDomain(it) }
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchOrder(): Result<Any?> =
        runCatching { api.loadLastDelivery().toDomain() }.recoverCatching { failureOf(it) }


    /**
     * The token selects the ERC detail to load.
     */
    override suspend fun fetchProfile(token: String): Result<Any?> =
        runCatching { api.loadErcDetail(token).toGoodsMyERCDetail() }.recoverCatching { failureOf(it) }


    override suspend fun fetchInfo(key: String): Result<Any?> =
        runCatching { api.loadInquiry(key).toScheduleDetail() }.recoverCatching { failureOf(it) }


    /**
     * loadOrder builds on this method, so a change to its result type affects that cast.
     */
    override suspend fun fetchHistory(id: String): Result<Any?> =
        runCatching { api.loadOrder(id).toGoodsMyOrderDetail() }.recoverCatching { failureOf(it) }

    override suspend fun submitBatch(
        goodsId: String,
        later: String,
        option: List<GoodsOrderOption>
    ): Result<Any?> =
        runCatching {
            // parseLong throws on a non-numeric goodsId or option id, failing the whole batch. By
            // contrast, submitCard substitutes -1L for such values.
            val options = option.map {
                // The same goodsId becomes the goods id of every option, and the option id
                // string is parsed as the option id.
                RequestGoodsOption(
                    it.goodsOrderOptionPrice.orderCount,
                    java.lang.Long.parseLong(goodsId),
                    java.lang.Long.parseLong(it.goodsOrderOptionPrice.optionId)
                )
            }
            // The options are copied into an ArrayList because the request takes one, and later is
            // passed through unchanged.
            val request = RequestGoodsOptionPrice(ArrayList(options), later)
            api.loadOrderPrices(request).toGoodsOrderPrice()
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchCode(code: String, orderNo: String): Result<String> =
        runCatching { api.orderService.trackDelivery(code, orderNo) }.recoverCatching { failureOf(it) }

    override suspend fun submitCard(
        goodsId: String,
        options: List<GoodsOrderOption>,
        deliveryInfo: DeliveryInfo,
        email: String,
        paymentOption: PaymentOption
    ): Result<String> = runCatching {
        val contact = deliveryInfo.toEntity()
        // Example: goodsId "7a" and optionId "3" yield goods id -1L and option id 3L instead of an
        // exception.
        val option = options.map {
            RequestGoodsOption(
                it.goodsOrderOptionPrice.orderCount,
                goodsId.toLongOrNull() ?: -1L,
                it.goodsOrderOptionPrice.optionId.toLongOrNull() ?: -1L
            )
        }
        // Three options (ORDER, CREDIT and DEFAULT) all map to CreditCard. CASH maps to
        // WithoutBankBook and PV to AdappterPay.
        val penny = when (paymentOption) {
            PaymentOption.ORDER -> CardType.CreditCard
            PaymentOption.CASH -> CardType.WithoutBankBook
            PaymentOption.CREDIT -> CardType.CreditCard
            PaymentOption.DEFAULT -> CardType.CreditCard
            PaymentOption.PV -> CardType.AdappterPay
        }
        val request =
            RequestGoodsOrder(contact, email, ArrayList(option), penny)
        // The string returned by createOrder becomes the success value.
        api.orderService.createOrder(request)
    }.recoverCatching { failureOf(it) }

    override suspend fun requestVerification(
        text: String,
        message: String,
        token: String,
        contact: String,
        uris: List<Any>,
    ): Result<String> =
        runCatching {
            withContext(api.dispatcher) {
                // The cast to Uri happens inside runCatching, so a non-Uri element fails the
                // Result through failureOf.
                api.uploadImageParts(uris.map { it as Uri }, text, message, token, contact)
            }
        }.recoverCatching { failureOf(it) }


    /**
     * Converts the DeliveryInfo to its entity form before sending the update for the order number.
     */
    override suspend fun checkAvailability(orderNo: String, invoice: DeliveryInfo): Result<Unit> =
        runCatching { api.orderService.updateDelivery(orderNo, invoice.toEntity()) }.recoverCatching { failureOf(it) }
}
