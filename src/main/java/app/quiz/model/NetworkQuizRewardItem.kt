package app.quiz.model

import kotlinx.serialization.Serializable

/** A weekly quiz's reward for a rank (NetworkWeeklyQuizInfo.quizRewards). */
@Serializable
data class NetworkQuizRewardItem(
    val rank: Long = 0,
    val currencyId: Long = -1,
    val amount: Long = 0,
)
