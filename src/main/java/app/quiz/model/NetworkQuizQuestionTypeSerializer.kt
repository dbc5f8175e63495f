/*
 * Encodes NetworkQuizQuestionType as its Int value and decodes by finding the first entry with a
 * matching value, falling back to Text when none matches. The descriptor is a primitive INT named
 * NetworkQuizQuestionType.
 */
package app.quiz.model

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkQuizQuestionTypeSerializer : KSerializer<NetworkQuizQuestionType> {
    override fun deserialize(decoder: Decoder): NetworkQuizQuestionType {
        val value = decoder.decodeInt()
        return NetworkQuizQuestionType.entries.firstOrNull { it.value == value } ?: NetworkQuizQuestionType.Text
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizQuestionType) = encoder.encodeInt(value.value)

    override val descriptor = PrimitiveSerialDescriptor("NetworkQuizQuestionType", PrimitiveKind.INT)
}
