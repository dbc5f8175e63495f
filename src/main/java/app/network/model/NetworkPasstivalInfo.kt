/*
 * Holds a decoded record with fallback defaults for every property and routes its serialization
 * through NetworkPasstivalInfoSerializer.
 */
package app.network.model

import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalInfoSerializer::class)
data class NetworkPasstivalInfo(
	val id: Long = -1L,
	val openDateTime: Instant = ZeroIds.zeroId,
	val closeDateTime: Instant = ZeroIds.zeroId,
	val state: PasstivalState = PasstivalState.Closed,
	val hasNew: Boolean = false,
)
