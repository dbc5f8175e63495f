/*
 * Pairs a mission list with a special-reward list, both empty by default, and is handled by
 * NetworkPasstivalMissionInfoSerializer.
 */
package app.network.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkPasstivalMissionInfoSerializer::class)
data class NetworkPasstivalMissionInfo(
  val missions: List<NetworkPasstivalMission> = emptyList(),
  val specialRewards: List<NetworkPasstivalSpecialReward> = emptyList(),
)
