/*
 * Serializable navigation route carrying a promotion id. Its serialized name is fixed explicitly.
 */
package app.promotion.nav

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("kr.landebex.solroro.feature.awards.promotion.main.navigation.PromotionNavRoute")
data class PromotionNavRoute(
    val promotionId: String
)
