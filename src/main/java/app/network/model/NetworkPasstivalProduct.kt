/*
 * Product record of id, store product id, MissionGrade type defaulting to Premium, name, reward
 * description and price, serialized by NetworkPasstivalProductSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalProductSerializer::class)
data class NetworkPasstivalProduct(
    val id: Long = 0,
    val storeProductId: String = "",
    val type: MissionGrade = MissionGrade.Premium,
    val name: String = "",
    val rewardDescription: String = "",
    val price: Long = 0,
)
