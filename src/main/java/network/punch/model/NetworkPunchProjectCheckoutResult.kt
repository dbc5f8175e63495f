/*
 * Serializable checkout outcome holding a success flag, order id and the reward options that
 * failed.
 */
package network.punch.model

import kotlinx.serialization.Serializable

/**
 * Goes through a custom serializer; orderId is -1 unless set.
 */
@Serializable(with = NetworkPunchProjectCheckoutResultSerializer::class)
data class NetworkPunchProjectCheckoutResult(
    val errorRewards: List<NetworkPunchProjectOrderRewardOptionItem> = emptyList(),
    val orderId: Long = -1,
    val success: Boolean = false,
)
