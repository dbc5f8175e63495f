package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.Serializable

/** A daily entry's finish: a result, and each question's records (written by RequestDailyQuizFinishSerializer). */
@Serializable(with = lanratro.request.RequestDailyQuizFinishSerializer::class)
data class RequestDailyQuizFinish(
    val result: QuizProgressResult,
    val progress: List<RequestDailyQuizProgress>
)
