/*
 * Describes whether a retry is allowed, the current and maximum retry numbers and the retry cost,
 * with a default for every field.
 */
package app.quiz.model

import kotlinx.serialization.Serializable
import quiz.serializers.NetworkQuizRetryCost

@Serializable(with = quiz.serializers.QuizRetryInfoSerializer::class)
data class NetworkQuizRetryInfo(
    val canRetry: Boolean = false,
    val retryNo: Long = 0,
    val maxRetryNo: Long = 0,
    val retryCost: NetworkQuizRetryCost = NetworkQuizRetryCost()
)
