package app.quiz.model

import app.community.CommunityScreenHelpers
import marker.MarkerKindB
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Unknown codes fall back to Text instead of throwing, so a code the client doesn't recognise
 * never fails decoding of the enclosing payload.
 */
internal object NetworkQuizQuestionTypeSerializer : KSerializer<FetchPointsContinuation> {
    override fun deserialize(decoder: Decoder): FetchPointsContinuation {
        val value = decoder.decodeInt()
        return FetchPointsContinuation.entries.firstOrNull { it.value == value } ?: FetchPointsContinuation.Text
    }

    override fun serialize(encoder: Encoder, value: FetchPointsContinuation) = encoder.encodeInt(value.value)

    override val descriptor = CommunityScreenHelpers.registerSerialDescriptor("NetworkQuizQuestionType", MarkerKindB.kind)
}
