/*
 * Wraps a billing client for in-app products. launchBillingFlow gets the product's details through
 * queryProductDetails, packs them with the offer tokens and starts the flow on the scope's
 * context. queryPurchases schedules an asynchronous purchase query, and PurchasesQueryListener
 * receives the outcome. Both suspending calls need billingClient set and reporting b() as true,
 * and throw IllegalStateException otherwise; queryPurchases just returns. Failed results from the
 * client become the purchase package's exceptions, carrying the result's a and b values.
 */
package app.ads5

import app.bridge.u_2
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import app.ui.vote.a0_2
import app.ui.vote.x_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import app.coroutines.z_2
import purchase.BillingFlowException
import purchase.ProductDetailsException
import purchase.ProductNotFoundException
import qo.w_2
import app.flow6.m1_2
import java.util.ArrayList
import java.util.HashSet

/**
 * Single implementation of billing that will only support InApp products.
 */
class ProductBilling(
    private val context: Context,
    private val scope: z_2
) : BillingSource {

    /**
     * While this is null, launchBillingFlow and queryProductDetails throw through error() and
     * queryPurchases does nothing.
     */
    private var billingClient: h9.b_2? = null

    private var pendingFlow: w_2? = null

    private var listener: BillingListener? = null

    private val connectedState = ro.w_2.c(false)

    /** A Flow that indicates the current connection state. */
    val connected = m1_2(connectedState)

    private val maxRetries = 5
    private var retryCount = 1

    /**
     * Throws ProductNotFoundException when the lookup returns no details, and BillingFlowException
     * when the client's result has a nonzero a.
     */
    override suspend fun launchBillingFlow(
        activity: Activity,
        productId: String,
        offerToken: String
    ) {
        val client = billingClient ?: error("billingClient == null")
        if (!client.b()) {
            error("billingClient is not ready")
        }
        // Looks up a one-element id list and keeps the first returned entry; an empty result
        // throws ProductNotFoundException(productId).
        val productDetails =
            queryProductDetails(productId = listOf(productId)).firstOrNull()
                ?: throw ProductNotFoundException(productId)

        // Parameters for the single product, with its offer token when it has one
        val paramsBuilder = y7.e_2(9, false)
        paramsBuilder.b = productDetails
        // If a() or its d is null, c stays unassigned, and the check below accepts that only when
        // the details' h is null.
        productDetails.a()?.d?.let { paramsBuilder.c = it }
        zzbe.zzc(
            paramsBuilder.b as h9.h_2?,
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        if ((paramsBuilder.b as h9.h_2).h != null) {
            zzbe.zzc(
                paramsBuilder.c as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }

        val productDetailsParamsList = ArrayList(listOf(h9.c_2(paramsBuilder)))
        if (productDetailsParamsList.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        productDetailsParamsList.forEach(x_2())

        // a is true only when the first entry's details JSON has a non-empty packageName; c takes
        // the caller's offerToken, which is separate from the per-product token on paramsBuilder.
        val r = gf.k_2().also { builder ->
            builder.a = productDetailsParamsList.isNotEmpty() &&
                    productDetailsParamsList[0].a.b.optString("packageName").isNotEmpty()
            builder.c = offerToken
            val hasOldSkuDetails = !TextUtils.isEmpty(null)
            val hasOldPurchaseId = !TextUtils.isEmpty(null)
            val hasOldExternalTransactionId = !TextUtils.isEmpty(null)
            if ((hasOldSkuDetails || hasOldPurchaseId) && hasOldExternalTransactionId) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external " +
                            "transaction id, not both."
                )
            }
            builder.d = e5.b_2(11)
            builder.f = ArrayList()
            builder.b = true
            builder.e = zzco.zzk(productDetailsParamsList)
        }

        // The client call runs inside withContext(scope). A result whose a is 0 returns normally;
        // any other value, say 1, throws BillingFlowException(1, res.b).
        val res = withContext(scope) { client.f(activity, r) }
        if ((res as h9.e_2).a != 0) throw BillingFlowException(res.a, res.b)
    }

    /**
     * Queries the in-app purchases when the client is ready; the result goes to
     * [PurchasesQueryListener].
     */
    fun queryPurchases() {
        val client = billingClient
        // Returns without notifying the listener, so only the branches below report a result.
        if (client == null || !client.b()) return

        e5.b_2(13)
        // Each failure branch below logs through client.t with its own first argument (2, 50 or
        // 25), then passes the listener a result and zzco.zzl().
        val onPurchases = PurchasesQueryListener(this, 0)
        if (!client.b()) {
            val result = a0_2.i
            client.t(2, 9, result)
            onPurchases.b(result, zzco.zzl())
        } else if (TextUtils.isEmpty("inapp")) {
            zze.zzl("BillingClient", "Please provide a valid product type.")
            val result = a0_2.e
            client.t(50, 9, result)
            onPurchases.b(result, zzco.zzl())
        } else if (h9.b_2.f(
                com.moloco.sdk.acm.db.f_2(1, client, onPurchases),
                30000L,
                di.b_2(8, client, onPurchases),
                if (Looper.myLooper() == null) client.d else Handler(Looper.myLooper()!!),
                client.j()
            ) == null
        ) {
            // The query could not be scheduled
            val result = client.g()
            client.t(25, 9, result)
            onPurchases.b(result, zzco.zzl())
        }
    }

    val updates = ro.w_2.h(PurchaseUpdatesProducer(this, null))

    /**
     * Each id becomes one product entry, and a null id throws IllegalArgumentException. An empty
     * input list throws before any query is made. The method suspends until the client's callback
     * completes the deferred.
     */
    override suspend fun queryProductDetails(productId: List<String?>): List<h9.h_2> {
        val client = billingClient ?: error("billingClient == null")
        if (!client.b()) {
            error("billingClient is not ready")
        }
        val params = h9.k_2()
        val productList = productId.map { productId1 ->
            val productBuilder = e3.b_2()
            productBuilder.a = productId1
            if (productId1 == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            h9.l(productBuilder)
        }
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product is queried as an in-app product
        val productTypes = HashSet<String>()
        productList.forEach { productTypes.add("inapp") }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        params.a = zzco.zzk(productList)
        if (params.a == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val query = h9.k_2()
        query.a = params.a

        // The callback object gets the deferred in b and is passed to client.d; await resumes this
        // coroutine once the deferred is completed.
        val deferred = CompletableDeferred<h9.i_2>()
        val callback = u_2('\u0000', 15)
        callback.b = deferred
        client.d(query, callback)
        val res = deferred.await()
        // With 0 the detail list res.b is returned, and launchBillingFlow treats an empty list as
        // product not found.
        if (res.a.a != 0) {
            throw ProductDetailsException(res.a.a, res.a.b)
        }
        return res.b
    }

}
