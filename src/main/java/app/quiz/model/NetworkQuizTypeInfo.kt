/*
 * Describes one quiz type by id, name, question type and choice type, defaulting to Text and
 * MultipleChoice, and is serialized through NetworkQuizTypeInfoSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuizTypeInfoSerializer::class)
data class NetworkQuizTypeInfo(
    val id: Long = 0L,
    val name: String = "",
    val questionType : NetworkQuizQuestionType = NetworkQuizQuestionType.Text,
    val choiceType: NetworkQuizChoiceType = NetworkQuizChoiceType.MultipleChoice
)
