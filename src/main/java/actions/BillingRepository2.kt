package actions

import android.app.Activity
import app.auth.AuthErrors
import app.billing2.BillingClientWrapper
import app.data3.InAppStoreRepository
import app.model.CurrencyAmount
import app.model.FailInAppPurchase
import app.model.FailOrder
import app.model.FailResult
import app.model.ProportionInfo
import app.model.SuccessResult
import app.model.UserCancelError
import app.time.toProportionInfo
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.time.DelayProvider
import app.shared.NetworkCommonProvider
import errors.failureOf
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

class BillingRepository2(
    dispatcher: CoroutineDispatcher,
    val billingClient: BillingClientWrapper,
    private val uidProvider: NetworkCommonProvider,
    private val appConfig: DelayProvider,
    private val inAppStoreNetworkDataSource: InAppStoreRepository
) : BillingRepository, store.PasstivalDataRepository {

    /**
     * Product updates are queried each time the connection turns true, and again for every new
     * subscriber. Upstream runs only while collected.
     */
    override val purchases = billingClient.connectionFlow
        .map { connected ->
            if (connected == true) queryProductUpdates()
            // A purchase update reaches the store, the event pass and the catalog as its result (ActionCallback).
            @Suppress("UNCHECKED_CAST")
            if (connected is Pair<*, *>) purchaseResult(connected.first as BillingResult, connected.second as List<Purchase>?) else connected
        }
        .stateIn(
            CoroutineScope(dispatcher),
            SharingStarted.WhileSubscribed(),
            0
        )
        .onSubscription { queryProductUpdates() }

    override val changes get() = purchases

    /** Owned purchases reach the purchases flow through the wrapper's purchase listener. */
    private fun queryProductUpdates() = billingClient.queryPurchases()

    /**
     * A cancel is UserCancelError and any other failed update FailInAppPurchase; the purchases are sent to the
     * server (iap/orders), whose currencies are the SuccessResult, and a refused one is FailOrder. An update
     * with no purchases passes by.
     */
    private suspend fun purchaseResult(result: BillingResult, purchases: List<Purchase>?): Any = when (result.responseCode) {
        BillingResponseCode.OK -> if (purchases.isNullOrEmpty()) result to purchases else runCatching {
            val uid = Firebase.auth.currentUser?.uid.orEmpty()
            @Suppress("UNCHECKED_CAST")
            SuccessResult(purchases.flatMap { inAppStoreNetworkDataSource.fetchProducts(it.originalJson, uid) }
                .map { CurrencyAmount(appConfig.rateFor(it.currencyId).toProportionInfo(), it.amount) } as List<ProportionInfo>)
        }.getOrElse { FailResult(FailOrder.instance) }
        BillingResponseCode.USER_CANCELED -> FailResult(UserCancelError(result.responseCode, result.debugMessage))
        else -> FailResult(FailInAppPurchase(result.responseCode, result.debugMessage))
    }

    override suspend fun productDetailsMap(productList: ArrayList<String>) = runCatching {
        billingClient.getProductDetailsMap(productList)
    }

    /**
     * Any failure, including AuthErrors, goes to failureOf inside recoverCatching, so an exception
     * it throws becomes the returned failure.
     */
    override suspend fun launchPurchase(activity: Activity, purchaseToken: String, productId: String): Result<Unit> =
        runCatching<Unit> {
            // A signed-in user is required before a purchase can be started
            if (Firebase.auth.currentUser?.uid.orEmpty().isEmpty()) {
                throw AuthErrors
            } else {
              // A non-numeric token is sent as -1. This runs before the billing flow, so a failure
              // here stops the launch.
              inAppStoreNetworkDataSource.acknowledgePurchase(purchaseToken.toLongOrNull() ?: -1)
                billingClient.launchBillingFlow(activity, productId, Firebase.auth.currentUser?.uid.orEmpty())
            }
        }.recoverCatching { failureOf(it) }

}
