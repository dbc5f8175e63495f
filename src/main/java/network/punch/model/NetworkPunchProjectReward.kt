/*
 * Holds one reward entry with stock, price, labels, options and a buy limit. Every property has a
 * default, so it can be built with no arguments, and NetworkPunchProjectRewardSerializer handles
 * its conversion.
 */
package network.punch.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPunchProjectRewardSerializer::class)
@SerialName(value = "kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectReward")
data class NetworkPunchProjectReward(
    val exposeStock: Boolean = false,
    val exposeWarningStock: Long = 0L,
    val id: Long = -1L,
    val label1: String = "",
    val label2: String = "",
    val name: String = "",
    val options: List<NetworkPunchProjectRewardOption> = listOf<kotlin.Nothing>(),
    val price: Long = 0L,
    val stock: Long = 0L,
    val userBuyLimit: NetworkPunchProjectRewardBuyLimit = NetworkPunchProjectRewardBuyLimit()
) {
}
