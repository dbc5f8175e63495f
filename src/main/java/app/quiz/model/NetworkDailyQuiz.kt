/*
 * Holds a daily quiz id and its stage list, both empty by default, encoded through
 * DailyQuizSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = quiz.serializers.DailyQuizSerializer::class)
data class NetworkDailyQuiz(
    val dailyId: Long = 0L,
    val stages: List<NetworkDailyQuizStageInfo> = emptyList(),
)
