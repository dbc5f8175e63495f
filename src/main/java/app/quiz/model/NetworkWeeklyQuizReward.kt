/*
 * Holds one weekly quiz reward entry with start and end ranks and a list of currency rewards; id
 * defaults to -1, and every other field defaults to zero or empty.
 */
package app.quiz.model

import app.network.model.NetworkCurrencyAmount as Reward
import app.network.model.NetworkCurrencyAmountSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NetworkWeeklyQuizRewardSerializer::class)
data class NetworkWeeklyQuizReward(
    val id: Long = -1,
    val endRank: Int = 0,
    val startRank: Int = 0,
    val rewards: List<@Serializable(with = NetworkCurrencyAmountSerializer::class) Reward> = emptyList(),
)
