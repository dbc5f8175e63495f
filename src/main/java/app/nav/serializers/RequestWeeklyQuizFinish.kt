package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * progressList is written under the key "progress", so renaming the property leaves the wire
 * format unchanged.
 */
@Serializable
data class RequestWeeklyQuizFinish(
    val result: QuizProgressResult,
    @SerialName("progress") val progressList: List<RequestWeeklyQuizProgressRecord>,
)
