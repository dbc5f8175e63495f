/*
 * Describes a promotion: content URL, description, products on offer, a link and whether it can be
 * purchased.
 */
package app.model3

import app.model.OfferMarker

data class PromotionInfo(
    val id: String,
    val name: String,
    val contentUrl: String,
    val promotionProducts: List<PromotionProduct>,
    val description: String,
    val link: OfferMarker,
    val isAvailableToPurchase: Boolean,
)
