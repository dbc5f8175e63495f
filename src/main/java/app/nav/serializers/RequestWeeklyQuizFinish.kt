package app.nav.serializers

import app.quiz.model.QuizProgressResult
import kotlinx.serialization.Serializable

/** A weekly entry's finish: a result, and each question's records (written by RequestWeeklyQuizFinishSerializer). */
@Serializable(with = lanratro.request.RequestWeeklyQuizFinishSerializer::class)
data class RequestWeeklyQuizFinish(
    val result: QuizProgressResult,
    val progress: List<RequestWeeklyQuizProgress>,
)
