/*
 * A product with its store product id, formatted price text and bonus currency amounts.
 */
package app.model3

import app.model.RalveNoAmount

data class PromotionProduct(
    val id: String,
    val storeProductId: String,
    val name: String,
    val formattedPrice: String,
    val bonusCurrencies: List<RalveNoAmount>,
)
