package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

// Network model for the QuateLin battle seven round result.
@Serializable(with = NetworkQuateLinBattleSevenRoundResultSerializer::class)
data class NetworkQuateLinBattleSevenRoundResult(
    val playerSelection: BattleSevenPlayRequest = BattleSevenPlayRequest.Rock,
    val enemySelection: BattleSevenPlayRequest = BattleSevenPlayRequest.Rock,
    val isGameOver: Boolean = false,
    val isFinalRound: Boolean = false,
    val tryCount: Long = 0,
    val currentRound: Long = 0,
    val result: GameBattleResult = GameBattleResult.Draw,
    val rewards: List<NetworkUserReward> = emptyList(),
    val roundDecisions: List<NetworkQuateLinBattleSevenRoundDecision> = emptyList(),
)
