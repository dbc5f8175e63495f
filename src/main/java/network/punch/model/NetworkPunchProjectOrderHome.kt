/*
 * Describes one order item with its event time, ids, state and project info. It is decoded from
 * JSON, where eventTime and orderItemState map to renamed properties.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable
data class NetworkPunchProjectOrderHome(
    @SerialName("eventTime")
    @Serializable(with = InstantSerializer::class)
    val eventDateTime: DateTime = ZeroIds.zeroId,
    val orderId: Long = -1L,
    val orderItemId: Long = -1L,
    @SerialName("orderItemState")
    val orderState: NetworkPunchProjectOrderState = NetworkPunchProjectOrderState.Reserved,
    val projectInfo: NetworkPunchProjectInfo = NetworkPunchProjectInfo(),
)
