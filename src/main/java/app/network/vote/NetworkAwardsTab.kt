package app.network.vote

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

/**
 * Every key may be absent. endDateTime then takes ZeroIds.zeroId.
 */
@Serializable(with = NetworkAwardsTabSerializer::class)
data class NetworkAwardsTab(
    val endDateTime: DateTime = ZeroIds.zeroId,
    val id: Long = -1L,
    val name: String = "",
)
