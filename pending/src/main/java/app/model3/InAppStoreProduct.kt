/*
 * Immutable record of a store product: ids, display data, badge, bonus percentage, currency amount
 * lists and price text.
 */
package app.model3

import app.model.RalveNoAmount

data class InAppStoreProduct(
    val id: String,
    val storeProductId: String,
    val imageUrl: String,
    val name: String,
    val badge: Badge,
    val bonusPercentage: Int,
    val appCurrencies: List<RalveNoAmount>,
    val bonusAppCurrencies: List<RalveNoAmount>,
    val formattedPrice: String,
)
