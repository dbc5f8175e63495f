/*
 * Order model in which every property has a default: id -1, empty strings and list, Reserved
 * state, and createDateTime from ZeroIds.zeroId. A bare constructor call therefore gives a
 * placeholder order, and ProjectOrderSerializer handles its wire form.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = ProjectOrderSerializer::class)
data class NetworkPunchProjectOrder(
    val confirmUserRewards: List<NetworkPunchProjectOrderReward> = listOf(),
    val createDateTime: DateTime = ZeroIds.zeroId,
    val differentStateCount: Long = 0,
    val id: Long = -1L,
    val orderNo: String = "",
    val projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo(),
    val state: NetworkPunchProjectOrderState = NetworkPunchProjectOrderState.Reserved,
    val cursor : String = ""
)
