/*
 * Runs as the producer block of a flow. It stores the ProducerScope on the owner, builds a billing
 * client with a PurchaseListener bound to that scope if the owner has none yet, and caches both.
 * It then starts the client connection with a BillingConnectionListener and suspends in
 * awaitClose. When the collector cancels or the channel closes, CloseHandler with code 4 runs
 * against the owner.
 */
package app.ads5

import billing.AlternateBillingClient
import billing.BillingClientBuilder
import billing.BillingClientImpl
import handlers.CloseHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import purchases.PendingPurchasesParams

/**
 * 결제 클라이언트 연결 및 이벤트 루틴을 실행하는 클래스입니다.
 * @property owner 소유 객체
 */
class BillingSetupCoroutine(private val owner: ProductBilling) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val owner = this.owner
        // The scope is stored on the owner before anything else, so the owner holds the current
        // collector's scope even when the cached client is reused.
        owner.producerScope = scope
        // The client is built once per owner; later invocations go straight to startConnection
        // with the cached client.
        if (owner.billingClient == null) {
            val purchaseListener = PurchaseListener(0, owner, scope)
            val pendingPurchasesParams = PendingPurchasesParams(12)
            val context = owner.context
            val builder = BillingClientBuilder(context)
            builder.listener = purchaseListener
            builder.pendingPurchasesParams = pendingPurchasesParams
            if (builder.listener == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (builder.pendingPurchasesParams == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            val client: BillingClientImpl
            if (builder.listener != null) {
                val params = builder.pendingPurchasesParams
                val listener = builder.listener
                // usesAlternateClient picks which client class is built; both receive the same
                // params, context and listener.
                client = if (builder.usesAlternateClient()) {
                    AlternateBillingClient(params, context, listener)
                } else {
                    BillingClientImpl(params, context, listener)
                }
            } else {
                val params = builder.pendingPurchasesParams
                client = if (builder.usesAlternateClient()) {
                    AlternateBillingClient(params, context)
                } else {
                    BillingClientImpl(params, context)
                }
            }
            // Caching the client and listener on the owner makes the null check above skip this
            // block on the next invocation.
            owner.billingClient = client
            owner.listener = purchaseListener
        }
        val client = owner.billingClient
        if (client != null) {
            // The connection is started on every invocation, including when the client was reused.
            client.startConnection(BillingConnectionListener(client, owner))
        }
        // awaitClose keeps the producer suspended so purchase updates can keep arriving until the
        // flow closes.
        scope.awaitClose(CloseHandler(owner, 4))
    }
}
