package app.billing2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.widget.ValuePair
import androidx.appcompat.widget.ValuePairSeed
import app.model.FailLaunchBilling
import app.model.FailProductDetail
import app.model.HasNoProductDetail
import app.model.InAppProductPrice
import app.ui.compose.AdsEnvironment
import app.ui.compose.AppComponent
import app.ui.compose.BillingBroadcastReceiver
import app.ui.compose.BillingClientImpl
import app.ui.compose.BillingFlowParams
import app.ui.compose.BillingResponseCode
import app.ui.compose.BillingRunnable
import app.ui.compose.ProductBuilder
import app.ui.compose.ProductDetails
import app.ui.compose.ProductDetailsCallback
import app.ui.compose.ProductDetailsParams
import app.ui.compose.ProductDetailsResult
import app.ui.compose.ProductQuery
import app.ui.compose.QueryProductDetailsParams
import app.ui.compose.ServiceConnectionListener
import app.ui.compose.TaggedEncoder
import callbacks.QueryCallback
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import compat.ReceiverCompat
import descriptors.JoinType2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import updates.UpdateParams

/**应用内商品的结算客户端**/
class BillingClientWrapper(
    private val context: Context?, private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Created on the first collection of connectionFlow and reused afterwards; until then every
     * query throws IllegalStateException.
     */
    private var billingClient: TaggedEncoder? = null

    private val readyState = MutableStateFlow(false)

    private var coroutineScope: ProducerScope<Any?>? = null

    private var stateListener: AppComponent? = null

    private val maxRetries = 5

    private var connectionState = 1

    /**启动链接**/
    private val connectionFlow = callbackFlow<Any?> {

        coroutineScope = this

        // Each purchase update reaches collectors as a (billingResult, purchases) pair.
        val purchaseListener = AppComponent { billingResult, purchases ->
            trySend(billingResult to purchases)
        }
        stateListener = purchaseListener

        when (billingClient) {
            null -> {
                val listener = purchaseListener

                // A null context fails collection with IllegalArgumentException before any
                // connection is attempted.
                val billingClientState = context?.let {
                    BillingClientImpl(
                        it,
                        listener,
                        true
                    )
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
            val value = details.offerDetails()?.let { offer -> //基本的价格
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

        val builder = ValuePair(null as ValuePairSeed?)
        builder.first = productDetails
        // With no offer details, builder.second stays unset and the next line receives null.
        if (productDetails.offerDetails() != null) {
            builder.second = productDetails.offerDetails().offerToken
        }
        zzm.zzc(builder.first as ProductDetails?, "ProductDetails is required for constructing ProductDetailsParams.")
        zzm.zzc(builder.second as String?, "offerToken is required for constructing ProductDetailsParams.")

        // The list always holds exactly one entry, so the loops below compare the first params
        // only with itself.
        val productParamsList = ArrayList(listOf(ProductDetailsParams(builder)))
        val hasProducts = productParamsList.isNotEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = productParamsList[0]
        for (index in 0 until productParamsList.size) {
            val params = productParamsList[index]
                ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            if (index != 0) {
                val details = params.productDetails
                // play_pass_subs products are exempt from the same-type rule.
                if (details.productType != firstParams.productDetails.productType && details.productType != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams.productDetails.json.optString("packageName")
        for (params in productParamsList) {
            if (firstParams.productDetails.productType != "play_pass_subs" && params.productDetails.productType != "play_pass_subs"
                && packageName != params.productDetails.json.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val flowParams = BillingFlowParams()
        flowParams.hasPackageName =
            hasProducts && productParamsList[0].productDetails.json.optString("packageName").isNotEmpty()
        // The caller's offerToken is used here, not the token read from the product details.
        flowParams.offerToken = offerToken
        flowParams.profileId = null
        // Both checks see null, so hasOldPurchase is 0, hasExternalTransaction is false, and the
        // exception never fires.
        val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
        val hasExternalTransaction = !TextUtils.isEmpty(null)
        if (hasOldPurchase != 0 && hasExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // No old purchase is replaced: the token and external id stay null and the mode is 0.
        val updateParams = UpdateParams(null as Any?)
        updateParams.oldPurchaseToken = null
        updateParams.replacementMode = 0
        updateParams.externalTransactionId = null
        flowParams.updateParams = updateParams
        flowParams.extraParams = ArrayList()
        flowParams.initialized = true
        flowParams.productDetailsParamsList = zzu.zzj(productParamsList)

        // Only the launch call itself runs on the injected dispatcher.
        val result = withContext(dispatcher) {
            safeClient.launchBillingFlow(activity, flowParams)
        }
        // Any response code other than 0 becomes FailLaunchBilling with its code and debug
        // message.
        if (result.responseCode != 0) throw FailLaunchBilling(
            responseCode = result.responseCode,
            debugMessage = result.debugMessage,
        )
    }

    /**查询商品详情**/
    suspend fun queryProductDetails(list: List<String>): List<ProductDetails> {
        val safeClient = billingClient ?: throw IllegalStateException("billingClient == null")

        check(safeClient.isReady()) { "billingClient is not ready" }

        val params = ProductDetailsCallback().run {
            // Every id is queried as an "inapp" product.
            val products = list.map { s ->
                ProductBuilder(0).run {
                    productId = s
                    productType = "inapp"
                    if (productId == null)
                        throw IllegalArgumentException("Product id must be provided.")

                    ProductQuery(this)
                }
            }
            // An empty id list throws here, before the client is called.
            if (products.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // play_pass_subs is left out of the type count; with every entry "inapp", the set
            // holds one type.
            val productTypes = HashSet<String>()
            for (product in products) {
                if ("play_pass_subs" != product.productType) {
                    productTypes.add(product.productType)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            productList = zzu.zzj(products)
            QueryProductDetailsParams(this)
        }

        // The failure branches below complete the deferred at once with an empty list. When
        // executeAsync returns non-null, nothing is sent from here.
        val deferred = CompletableDeferred<ProductDetailsResult>()
        val capture = ProductDetailsCallback(deferred)
        with(safeClient as BillingClientImpl) {
            when {
                !isReady() -> capture.onProductDetailsResult(
                    BillingResponseCode.SERVICE_DISCONNECTED,
                    ArrayList()
                )

                !productDetailsSupported -> {
                    zzb.zzj("BillingClient", "Querying product details is not supported.")
                    capture.onProductDetailsResult(
                        BillingResponseCode.FEATURE_NOT_SUPPORTED,
                        ArrayList()
                    )
                }

                executeAsync(
                    BillingRunnable(this, params, capture, 2),
                    30000L,
                    AdsEnvironment(capture, 0),
                    uiHandler()
                ) == null -> capture.onProductDetailsResult(
                    if (clientState != 0 && clientState != 3) BillingResponseCode.REQUEST_FAILED else BillingResponseCode.SERVICE_DISCONNECTED,
                    ArrayList()
                )
            }
        }

        // Suspends until capture delivers a result.
        val result = deferred.await()
        if (result.billingResult.responseCode != 0) throw FailProductDetail(
            responseCode = result.billingResult.responseCode,
            debugMessage = result.billingResult.debugMessage,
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
        val concreteClient = safeClient as BillingClientImpl
        when {
            !concreteClient.isReady() -> listener.onResult(
                BillingResponseCode.SERVICE_DISCONNECTED,
                zzu.zzk()
            )

            TextUtils.isEmpty("inapp") -> {
                zzb.zzj("BillingClient", "Please provide a valid product type.")
                listener.onResult(BillingResponseCode.INVALID_PRODUCT_TYPE, zzu.zzk())
            }

            concreteClient.executeAsync(
                BillingRunnable(concreteClient, "inapp", listener, 1),
                30000L,
                AdsEnvironment(listener, 1),
                concreteClient.uiHandler()
            ) == null -> listener.onResult(
                if (concreteClient.clientState != 0 && concreteClient.clientState != 3) BillingResponseCode.REQUEST_FAILED else BillingResponseCode.SERVICE_DISCONNECTED,
                zzu.zzk()
            )
        }
    }

    /*-----------------------------------------------------------启动链接功能---------------------------------------------------------------*/

    /**启动链接**/
    private fun startConnection() {

        val safeClient = billingClient ?: return
        // Every path below reports through this listener, either at once or through
        // serviceConnection after binding.
        val listener = SetupFinishedListener(safeClient, this)
        val concreteClient = safeClient as BillingClientImpl

        when {

            concreteClient.isReady() -> {
                zzb.zzi(
                    "BillingClient",
                    "Service connection is valid. No need to re-initialize."
                )
                listener.onSetupFinished(BillingResponseCode.OK)
            }

            // State 1 means a bind is in progress, so a second call does not start another one.
            concreteClient.clientState == 1 -> {
                zzb.zzj(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                listener.onSetupFinished(BillingResponseCode.CONNECTION_IN_PROGRESS)
            }

            concreteClient.clientState == 3 -> {
                zzb.zzj(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                // State 3 is a closed client that can't reconnect; a new instance is needed.
                listener.onSetupFinished(BillingResponseCode.SERVICE_DISCONNECTED)
            }

            else -> with(concreteClient) {
                //--"握手"
                clientState = 1
                // Set to 1 before binding so overlapping calls take the in-progress branch.
                val manager = broadcastManager
                //--准备注册
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED").apply {
                    addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                }
                //--注册广播（只注册一次）
                val receiver = manager.second as BillingBroadcastReceiver
                val receiverContext = manager.first as Context
                // The registered flag keeps repeated connection attempts from registering the
                // receiver twice.
                if (!receiver.registered) {
                    val holder = receiver.holder
                    // API 33 added export flags for runtime-registered receivers, so registration
                    // goes through ReceiverCompat from that level on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.registerReceiver(
                            receiverContext,
                            holder.second as BillingBroadcastReceiver,
                            filter
                        )
                    } else {
                        receiverContext.registerReceiver(holder.second as BillingBroadcastReceiver, filter)
                    }
                    receiver.registered = true
                }
                zzb.zzi(
                    "BillingClient", "Starting in-app billing setup."
                )
                // Assigned before bindService so the same connection object can be passed to it.
                serviceConnection = ServiceConnectionListener(this, listener)
                val intent = Intent(
                    "com.android.vending.billing.InAppBillingService.BIND"
                ).also {
                    it.setPackage("com.android.vending")
                }
                val queryServiceList =
                    appContext.packageManager.queryIntentServices(
                        intent, 0
                    )

                if (queryServiceList != null && queryServiceList.isNotEmpty()) {
                    // Only the first resolved service is considered.
                    val serviceInfo = queryServiceList[0].serviceInfo
                    if (serviceInfo != null) {
                        val servicePackage = serviceInfo.packageName
                        val serviceName = serviceInfo.name
                        // The component is set explicitly because bindService rejects implicit
                        // intents from API 21 on.
                        if ("com.android.vending" == servicePackage && serviceName != null) {
                            val explicitServiceIntent = Intent(intent).apply {
                                component = ComponentName(servicePackage, serviceName)
                            }
                            explicitServiceIntent.putExtra("playBillingLibraryVersion", libraryVersion)

                            // On success the setup result comes later through serviceConnection,
                            // which holds listener.
                            if (appContext.bindService(explicitServiceIntent, serviceConnection, 1)) {
                                zzb.zzi(
                                    "BillingClient", "Service was bonded successfully."
                                )
                                return
                            }

                            zzb.zzj(
                                "BillingClient", "Connection to Billing service is blocked."
                            )
                        } else {
                            zzb.zzj(
                                "BillingClient", "The device doesn't have valid Play Store."
                            )
                        }
                    }
                }

                // Every failed path falls through to here, resetting the state to 0 so a later
                // call can try again.
                clientState = 0
                zzb.zzi(
                    "BillingClient", "Billing service unavailable on device."
                )
                listener.onSetupFinished(BillingResponseCode.BILLING_UNAVAILABLE)
            }
        }
    }
}
