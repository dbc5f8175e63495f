/*
 * Network model of a reward option picked for an order.
 */
package network.punch.model

import kotlinx.serialization.Serializable
import network.model.NetworkRalveNoAmount
import network.model.NetworkRalveNoAmountSerializer

/**
 * Every property has a default, so the no-argument constructor gives id -1, an empty name, and
 * default-built amount and option item.
 */
@Serializable(with = OrderRewardOptionSerializer::class)
data class NetworkPunchProjectOrderRewardOption(
    @Serializable(with = NetworkRalveNoAmountSerializer::class)
    val ralveNoAmount: NetworkRalveNoAmount = NetworkRalveNoAmount(),
    val id: Long = -1,
    val name: String = "",
    val selectedOptionItem: NetworkPunchProjectOrderRewardOptionItem = NetworkPunchProjectOrderRewardOptionItem()
) {
    companion object
}
