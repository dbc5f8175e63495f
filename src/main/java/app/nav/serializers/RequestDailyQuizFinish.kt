package app.nav.serializers

import app.quiz.model.NetworkQuizProgressResultSerializer
import app.quiz.model.QuizProgressResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * progressList is written under the key "progress", and result goes through
 * NetworkQuizProgressResultSerializer.
 */
@Serializable
data class RequestDailyQuizFinish(
    @Serializable(with = NetworkQuizProgressResultSerializer::class)
    val result: QuizProgressResult,
    @SerialName("progress")
    val progressList: List<RequestDailyQuizProgressRecord>
)
