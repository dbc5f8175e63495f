package app.quiz.model

import kotlinx.serialization.Serializable

/** How one answer ended, sent as its code (NetworkQuizProgressResultSerializer). */
@Serializable(with = NetworkQuizProgressResultSerializer::class)
enum class QuizProgressResult(val code: Int) {
    Correct(1),
    Incorrect(2),
    Timeout(3);

    companion object {
        val all = entries
    }
}
