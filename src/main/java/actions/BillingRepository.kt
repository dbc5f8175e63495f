package actions

import android.app.Activity
import app.model.InAppProductPrice
import kotlinx.coroutines.flow.Flow

/** The app's in-app purchases: the billing connection's events, product prices and the purchase flow. */
interface BillingRepository {
    val purchases: Flow<Any?>

    suspend fun productDetailsMap(productList: ArrayList<String>): Result<Map<String, InAppProductPrice>>

    suspend fun launchPurchase(activity: Activity, purchaseToken: String, productId: String): Result<Unit>
}
