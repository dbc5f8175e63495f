package app.quiz.model

import app.community.CommunityScreenHelpers
import marker.MarkerKindB
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Unknown codes fall back to MultipleChoice instead of throwing, so a code the client doesn't
 * recognise never fails decoding of the enclosing payload.
 */
internal object NetworkQuizChoiceTypeSerializer : KSerializer<AndroidViewHolder> {
    override fun deserialize(decoder: Decoder): AndroidViewHolder {
        val value = decoder.decodeInt()
        return AndroidViewHolder.entries.firstOrNull { it.value == value } ?: AndroidViewHolder.MultipleChoice
    }
    override fun serialize(encoder: Encoder, value: AndroidViewHolder) = encoder.encodeInt(value.value)
    override val descriptor = CommunityScreenHelpers.registerSerialDescriptor("NetworkQuizChoiceType", MarkerKindB.kind)
}
