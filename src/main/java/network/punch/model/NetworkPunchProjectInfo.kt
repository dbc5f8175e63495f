package network.punch.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

// The project a payment or order belongs to; the wire keys are in NetworkPunchProjectInfoSerializer.
@Serializable(with = NetworkPunchProjectInfoSerializer::class)
data class NetworkPunchProjectInfo(
    val endDateTime: Instant = ZeroIds.zeroId,
    val projectId: Long = -1,
    val progressRate: Long = 0,
    val thumbnailUrl: String = "",
    val title: String = "",
    val artistName: String = ""
)
