package app.quiz.model

import app.community.CommunityScreenHelpers
import marker.MarkerKindB
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Unknown codes fall back to ThisWeek instead of throwing, so a code the client doesn't recognise
 * never fails decoding of the enclosing payload.
 */
internal object NetworkWeeklyQuizRankTypeSerializer : KSerializer<CaseContinuation3> {
    override fun deserialize(decoder: Decoder): CaseContinuation3 {
        val value = decoder.decodeInt()
        return CaseContinuation3.entries.firstOrNull { it.value == value } ?: CaseContinuation3.ThisWeek
    }
    override fun serialize(encoder: Encoder, value: CaseContinuation3) = encoder.encodeInt(value.value)
    override val descriptor = CommunityScreenHelpers.registerSerialDescriptor("NetworkWeeklyQuizRankType", MarkerKindB.kind)
}
