/*
 * Reward option reference of id and name, used in checkout results.
 */
package network.punch.model

import kotlinx.serialization.Serializable

/**
 * Encoded by SelectedOptionItemSerializer instead of the generated one.
 */
@Serializable(with = SelectedOptionItemSerializer::class)
data class NetworkPunchProjectOrderRewardOptionItem(
    val id: Long = -1,
    val name: String = "",
)
