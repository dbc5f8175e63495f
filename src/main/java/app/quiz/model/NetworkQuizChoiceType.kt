package app.quiz.model

import kotlinx.serialization.Serializable

/** How a question is answered, sent as its code (NetworkQuizChoiceTypeSerializer). */
@Serializable(with = NetworkQuizChoiceTypeSerializer::class)
enum class NetworkQuizChoiceType(val value: Int) {
    None(0),
    MultipleChoice(1),
    Options(2),
    Options2(3),
    Options2OX(4),
    Options4(5),
    TenKey(6),
}
