package app.quiz.model

import kotlinx.serialization.Serializable

/**
 * With every key absent, this decodes as incomplete, at stage 0, with no rewards.
 */
@Serializable
data class NetworkDailyQuizReport(
    val isComplete: Boolean = false,
    val stageNo: Long = 0,
    val rewards: List<Reward> = emptyList()
)
