package billing

import app.billing.PodoJellyProduct
import kotlinx.coroutines.flow.Flow

/**
 * The farm's billing client (MelmeTiaViewModel's billingClient): its connection status and the
 * PodoJelly products it sells.
 */
interface PodoJellyBillingSource {
    val statusFlow: Flow<Any>

    suspend fun fetchPodoJellyProducts(): Result<List<PodoJellyProduct>>
}
