/*
 * Holds a promotion's id, name, content URL, products, description, link info and buyOn flag, each
 * defaulted, and serializes through NetworkPromotionInfoSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkLinkInfo

@Serializable(with = NetworkPromotionInfoSerializer::class)
data class NetworkPromotionInfo(
    val id: Long = -1,
    val name: String = "",
    val contentUrl: String = "",
    val promotionProducts: List<NetworkPromotionProduct> = emptyList(),
    val description: String = "",
    val linkInfo: NetworkLinkInfo = NetworkLinkInfo(),
    val buyOn: Boolean = false
) {
    companion object
}
