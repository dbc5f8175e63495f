/*
 * Holds the user's current passtival mission: its id, a state defaulting to InProgress, a title,
 * ad info and link info, each with a default.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkLinkInfo

@Serializable(with = NetworkPasstivalUserCurrentMissionSerializer::class)
data class NetworkPasstivalUserCurrentMission(
    val missionId: Long = 0L,
    val state: NetworkPasstivalMissionState = NetworkPasstivalMissionState.InProgress,
    val title: String = "",
    val adInfo: NetworkPasstivalUserCurrentMissionAdInfo = NetworkPasstivalUserCurrentMissionAdInfo(),
    val linkInfo: NetworkLinkInfo = NetworkLinkInfo()
)
