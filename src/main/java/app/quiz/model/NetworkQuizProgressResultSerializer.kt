/*
 * Converts QuizProgressResult to and from a single integer, matching that integer against the code
 * of each entry in QuizProgressResult.all.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuizProgressResultSerializer : KSerializer<QuizProgressResult> {
	/**
	 * The INT primitive kind makes formats such as JSON write a bare number, not an object.
	 */
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkQuizProgressResult", PrimitiveKind.INT)

	// Unknown codes fall back to Correct.
	override fun deserialize(decoder: Decoder): QuizProgressResult {
		val code = decoder.decodeInt()
		// If two entries share a code, the first one in all wins.
		return QuizProgressResult.all.firstOrNull { it.code == code } ?: QuizProgressResult.Correct
	}

	override fun serialize(encoder: Encoder, value: QuizProgressResult) {
		encoder.encodeInt(value.code)
	}
}
