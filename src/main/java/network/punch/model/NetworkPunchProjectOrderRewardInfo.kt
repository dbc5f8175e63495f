/*
 * Serializable order reward record whose properties all have defaults, including an empty button,
 * empty lists and a Reserved order state.
 */
package network.punch.model

import ids.ZeroIds
import kotlinx.serialization.Serializable
import network.model.NetworkButtonInfo
import kotlinx.datetime.Instant

/**
 * It uses NetworkPunchProjectOrderRewardInfoSerializer, so any change to a property must be
 * mirrored in that serializer.
 */
@Serializable(with = NetworkPunchProjectOrderRewardInfoSerializer::class)
data class NetworkPunchProjectOrderRewardInfo(
    val amount: Long = 0L,
    val autoConfirmDateTime: Instant = ZeroIds.zeroId,
    val confirmBtn: NetworkButtonInfo = NetworkButtonInfo(),
    val confirmUserRewards: List<NetworkPunchProjectOrderReward> = emptyList(),
    val invoiceInfos: List<network.model.NetworkInvoiceInfo> = emptyList(),
    val id: Long = -1L,
    val priceAmount: Long = 0L,
    val selectedReward: NetworkPunchProjectOrderReward = NetworkPunchProjectOrderReward(),
    val orderState: NetworkPunchProjectOrderState = NetworkPunchProjectOrderState.Reserved,
)
