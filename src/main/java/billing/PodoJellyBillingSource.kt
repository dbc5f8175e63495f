package billing

import android.app.Activity
import app.billing.PodoJellyProduct
import kotlinx.coroutines.flow.Flow

/**
 * The farm's billing client (MelmeTiaViewModel's billingClient): its connection status and the
 * PodoJelly products it sells, and their purchase.
 */
interface PodoJellyBillingSource {
    val statusFlow: Flow<Any>

    suspend fun fetchPodoJellyProducts(): Result<List<PodoJellyProduct>>

    /** Starts the purchase of [productId] (the app's billing code). */
    suspend fun launchPurchase(activity: Activity, productId: String): Result<Unit>
}
