/*
 * Holds the outcome of a daily quiz stage, which is read and written through
 * NetworkDailyQuizReportSerializer.
 */
package app.quiz.model

import app.network.model.NetworkCurrencyAmount as Reward
import app.network.model.NetworkCurrencyAmountSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name isPass is declared for isComplete, and each rewards entry is handled by
 * NetworkCurrencyAmountSerializer.
 */
@Serializable(with = NetworkDailyQuizReportSerializer::class)
data class NetworkDailyQuizReport(
    @SerialName("isPass") val isComplete: Boolean = false,
    val stageNo: Long = 0,
    val rewards: List<@Serializable(with = NetworkCurrencyAmountSerializer::class) Reward> = emptyList()
)
