/*
 * Decision model: a NetworkQuateLinBattleSevenRoundDecisionType that defaults to Go, a round that
 * defaults to 0, and a rewards list that defaults to empty.
 */
package app.network.model

import kotlinx.serialization.Serializable
import network.model.NetworkUserReward

@Serializable(with = NetworkQuateLinBattleSevenRoundDecisionSerializer::class)
data class NetworkQuateLinBattleSevenRoundDecision(
    val type: NetworkQuateLinBattleSevenRoundDecisionType = NetworkQuateLinBattleSevenRoundDecisionType.Go,
    val round: Long = 0,
    val rewards: List<NetworkUserReward> = emptyList(),
)
