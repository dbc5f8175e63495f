/*
 * Wraps a billing source so callers can read its billing state, subscribe to purchase updates,
 * look up product prices and start a purchase. Each new subscriber to the shared update stream
 * triggers a purchase query, so it gets current results without any replay. Purchases need a
 * non-empty owner user id and an order check before the billing flow launches. Failures come back
 * as Result values rather than exceptions, except cancellation.
 */
package app.session2

import android.app.Activity
import app.ads5.BillingSource
import app.api.ContentSource
import app.auth3.CurrentUserIds
import app.error.MathSymbol
import app.event.ui.EventUiUtils
import app.network.StreamToolbarHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn

class SessionRepository(
    dispatcher: CoroutineDispatcher,
    private val source: BillingSource,
    private val tokenProvider: CurrentUserIds,
    private val delayer: ContentSource,
) : MultiRoleHolder {

    val billingState = source.billingState

    // Billing updates shared in a scope bound to the injected dispatcher.
    val stateFlow =
        flow { source.updates.collect { emit(it) } }
            .shareIn(CoroutineScope(dispatcher), ro.u1_2.a(2), 0)
            .onSubscription { source.queryPurchases() }

    override suspend fun purchases(productIds: ArrayList<String>): Result<Map<String, String>> = runCatching {
        // An empty id list returns an empty map without calling the source; any exception from the
        // price lookup becomes a failed Result.
        if (productIds.isEmpty()) {
            emptyMap()
        } else {
            source.productPrice(productIds)
        }
    }

    override suspend fun sendWithDelay(activity: Activity, startupId: String, tierId: String): Result<Unit> = try {
        // An empty owner id fails with Forbidden before any order check or billing flow.
        val receiverId = tokenProvider.ownerUserId().ifEmpty { throw MathSymbol.Forbidden }
        // A non-numeric id such as "abc" becomes -1 and is still passed on.
        val sn = startupId.toLongOrNull() ?: -1L
        // This runs first, so a throw here stops the billing flow from launching.
        delayer.verifyOrder(sn)
        source.launchBillingFlow(activity, tierId, receiverId)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Cancellation is rethrown so that cancelling the coroutine is not reported as a failed
        // purchase.
        if (e is CancellationException) throw e
        // API errors are translated before they reach the caller.
        val mapped = if (e is StreamToolbarHelper) EventUiUtils.toEventAction(e) else e
        Result.failure(mapped)
    }

}
