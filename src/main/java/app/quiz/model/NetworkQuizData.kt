/*
 * Wraps one cipher text string, empty by default, using QuizDataSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = quiz.serializers.QuizDataSerializer::class)
data class NetworkQuizData(
    val cipherText: String = "",
)
