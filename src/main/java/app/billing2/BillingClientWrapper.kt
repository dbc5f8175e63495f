package app.billing2

import android.app.Activity
import android.content.Context
import app.model.FailLaunchBilling
import app.model.FailProductDetail
import app.model.HasNoProductDetail
import app.model.InAppProductPrice
import callbacks.QueryCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import descriptors.JoinType2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/**应用内商品的结算客户端**/
class BillingClientWrapper(
    private val context: Context?, private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Created on the first collection of connectionFlow and reused afterwards; until then every
     * query throws IllegalStateException.
     */
    private var billingClient: BillingClient? = null

    val readyState = MutableStateFlow(false)

    var coroutineScope: ProducerScope<Any?>? = null

    var stateListener: PurchasesUpdatedListener? = null

    val maxRetries = 5

    var connectionState = 1

    /**启动链接**/
    val connectionFlow = callbackFlow<Any?> {

        coroutineScope = this

        // Each purchase update reaches collectors as a (billingResult, purchases) pair.
        val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
            trySend(billingResult to purchases)
        }
        stateListener = purchaseListener

        when (billingClient) {
            null -> {
                val listener = purchaseListener

                // A null context fails collection with IllegalArgumentException before any
                // connection is attempted.
                val billingClientState = context?.let {
                    BillingClient.newBuilder(it)
                        .setListener(listener)
                        .enablePendingPurchases()
                        .build()
                } ?: throw IllegalArgumentException("Please provide a valid Context.")

                //--配置
                billingClient = billingClientState
            }
        }

        // Must run after the client is assigned, because startConnection returns early while
        // billingClient is null.
        startConnection()

        // Keeps the flow open until the collector cancels; the given handler runs on close.
        awaitClose(JoinType2(this@BillingClientWrapper, 26))
    }

    init {
        //--监听状态
        readyState.asStateFlow()
    }

    /*-----------------------------------------------------------商品信息---------------------------------------------------------------*/

    /**获取商品详情listMap**/
    suspend fun getProductDetailsMap(list: ArrayList<String>): Map<String, InAppProductPrice> {

        // associate keeps the last entry when an id appears twice. Products without offer details
        // map to a default InAppProductPrice. A null price or currency throws
        // NullPointerException.
        return queryProductDetails(list).associate { details ->
            val value = details.oneTimePurchaseOfferDetails?.let { offer -> //基本的价格
                InAppProductPrice(
                    offer.formattedPrice!!,
                    offer.priceCurrencyCode!!,
                    offer.priceAmountMicros
                )
            }
                ?: InAppProductPrice()
            details.productId to value
        }
    }

    /**发起购买**/
    suspend fun launchBillingFlow(activity: Activity, productId: String, offerToken: String) {

        val safeClient =
            billingClient ?: throw IllegalStateException("billingClient == null")
        // Throws IllegalStateException when the client is not ready, before any query is sent.
        check(safeClient.isReady()) { "billingClient is not ready" }

        // An empty query result becomes HasNoProductDetail carrying the requested id.
        val productDetails = queryProductDetails(listOf(productId)).firstOrNull()
            ?: throw HasNoProductDetail(productId)

        // setProductDetails also takes the offer token of the one-time offer; build() checks that
        // the details are present.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()

        // The list always holds exactly one entry. build() checks that it is not empty and that
        // its products share one type and package name, and fills hasPackageName. No old purchase
        // is replaced: the subscription update params keep their empty defaults.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            // The caller's third argument (the signed-in uid from BillingRepository2) is the
            // obfuscated account id.
            .setObfuscatedAccountId(offerToken)
            .setIsOfferPersonalized(true)
            .build()

        // Only the launch call itself runs on the injected dispatcher.
        val result = withContext(dispatcher) {
            safeClient.launchBillingFlow(activity, flowParams)
        }
        // Any response code other than 0 becomes FailLaunchBilling with its code and debug
        // message.
        if (result.responseCode != 0) throw FailLaunchBilling(
            result.responseCode,
            result.debugMessage,
        )
    }

    /**查询商品详情**/
    suspend fun queryProductDetails(list: List<String>): List<ProductDetails> {
        val safeClient = billingClient ?: throw IllegalStateException("billingClient == null")

        check(safeClient.isReady()) { "billingClient is not ready" }

        val params = QueryProductDetailsParams.newBuilder().run {
            // Every id is queried as an "inapp" product.
            val products = list.map { s ->
                // build() throws IllegalArgumentException when the id is missing.
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType("inapp")
                    .build()
            }
            // build() throws for an empty id list, or for more than one product type
            // (play_pass_subs aside), before the client is called.
            setProductList(products)
            build()
        }

        // The client answers SERVICE_DISCONNECTED when it is not connected, FEATURE_NOT_SUPPORTED
        // when product details are not supported, and an empty list with each failure.
        // Suspends until the client delivers a result.
        val result = safeClient.queryProductDetails(params)
        if (result.billingResult.responseCode != 0) throw FailProductDetail(
            result.billingResult.responseCode,
            result.billingResult.debugMessage,
        )

        // A null list from a successful query becomes an empty list.
        return result.productDetailsList ?: emptyList()
    }


    /**查询已经购买的信息**/
    fun queryPurchases() {

        // Returns silently without a ready client; results only ever reach QueryCallback.
        val safeClient = billingClient ?: return
        if (!safeClient.isReady()) return

        val listener = QueryCallback(this, 24)
        // An unconnected client answers SERVICE_DISCONNECTED with an empty list.
        safeClient.queryPurchasesAsync("inapp", listener)
    }

    /*-----------------------------------------------------------启动链接功能---------------------------------------------------------------*/

    /**启动链接**/
    fun startConnection() {

        val safeClient = billingClient ?: return
        // Every outcome reports through this listener, either at once or after binding.
        val listener = SetupFinishedListener(safeClient, this)
        // A ready client reports OK at once, a closed one SERVICE_DISCONNECTED; otherwise the
        // client binds to the Play Store's billing service and reports through the listener,
        // BILLING_UNAVAILABLE when the device has no valid Play Store.
        safeClient.startConnection(listener)
    }
}
