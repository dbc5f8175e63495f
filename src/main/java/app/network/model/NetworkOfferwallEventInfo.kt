/*
 * Carries an offerwall event's multiplier and time window, serialized by
 * NetworkEventInfoSerializer, whose name differs from this class's.
 */
package app.network.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable

@Serializable(with = NetworkEventInfoSerializer::class)
data class NetworkOfferwallEventInfo(
    val multiplier: Int = 0,
    val endDateTime: DateTime = ZeroIds.zeroId,
    val startDateTime: DateTime = ZeroIds.zeroId
) {
    companion object
}
