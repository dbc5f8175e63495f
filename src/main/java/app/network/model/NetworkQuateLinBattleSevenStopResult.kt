package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

/**
 * Missing keys decode as entryId -1, currentRound 0 and no rewards.
 */
@Serializable(with = NetworkQuateLinBattleSevenStopResultSerializer::class)
data class NetworkQuateLinBattleSevenStopResult(
    val entryId: Long = -1L,
    val currentRound: Long = 0L,
    val rewards: List<NetworkUserReward> = emptyList(),
)
