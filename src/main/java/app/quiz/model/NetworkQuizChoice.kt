/*
 * One answer choice in a quiz, with text, image and correctness, converted by
 * NetworkQuizChoiceSerializer.
 */
package app.quiz.model

import kotlinx.serialization.Serializable

@Serializable(with = NetworkQuizChoiceSerializer::class)
data class NetworkQuizChoice(
	val no: Long = 0,
	val content: String = "",
	val contentImage: String = "",
	val isCorrect: Boolean = false,
) {
	companion object {

	}
}
