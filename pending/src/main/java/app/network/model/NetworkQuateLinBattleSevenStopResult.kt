package app.network.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as entryId -1, currentRound 0 and no rewards.
 */
@Serializable(with = NetworkQuateLinBattleSevenStopResultSerializer::class)
data class NetworkQuateLinBattleSevenStopResult(
    val entryId: Long = -1L,
    val currentRound: Long = 0L,
    val rewards: List<NetworkQuateLinBattleSevenReward> = emptyList(),
)
