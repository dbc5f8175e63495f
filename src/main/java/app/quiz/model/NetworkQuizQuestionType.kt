package app.quiz.model

import kotlinx.serialization.Serializable

/** What a question shows, sent as its code (NetworkQuizQuestionTypeSerializer). */
@Serializable(with = NetworkQuizQuestionTypeSerializer::class)
enum class NetworkQuizQuestionType(val value: Int) {
    Text(1),
    Image(2),
}
