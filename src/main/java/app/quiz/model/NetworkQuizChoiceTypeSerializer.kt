/*
 * Encodes NetworkQuizChoiceType as its Int value and decodes by finding the first entry whose
 * value matches. An Int matching no entry decodes as MultipleChoice, so an unknown code is not
 * reproduced on re-encoding.
 */
package app.quiz.model

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkQuizChoiceTypeSerializer : KSerializer<NetworkQuizChoiceType> {
    override fun deserialize(decoder: Decoder): NetworkQuizChoiceType {
        val value = decoder.decodeInt()
        return NetworkQuizChoiceType.entries.firstOrNull { it.value == value } ?: NetworkQuizChoiceType.MultipleChoice
    }
    override fun serialize(encoder: Encoder, value: NetworkQuizChoiceType) = encoder.encodeInt(value.value)
    override val descriptor = PrimitiveSerialDescriptor("NetworkQuizChoiceType", PrimitiveKind.INT)
}
