/*
 * One attendance day (-1 when unset) and its rewards, coded by NetworkAttendanceSerializer.
 */
package app.network.model

import network.model.NetworkUserReward

import kotlinx.serialization.Serializable

@Serializable(with = NetworkAttendanceSerializer::class)
data class NetworkAttendance(
  val day: Int = -1,

  val rewards: List<NetworkUserReward> = emptyList(),
)
