package callbacks

import app.billing2.BillingClientWrapper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The app's merged purchases-query callback; type 24 is BillingClientWrapper's queryPurchases, whose
 * owned purchases go to the same listener as purchase updates.
 */
class QueryCallback(val owner: Any, val type: Int) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        (owner as BillingClientWrapper).stateListener?.onPurchasesUpdated(billingResult, purchases)
    }
}
