/*
 * Encodes WeeklyQuizRankType as its Int code and decodes by finding the first entry whose code
 * matches, so an unknown code becomes ThisWeek. The descriptor name, NetworkWeeklyQuizRankType,
 * differs from the enum's name WeeklyQuizRankType.
 */
package app.quiz.model

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import quiz.serializers.WeeklyQuizRankType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkWeeklyQuizRankTypeSerializer : KSerializer<WeeklyQuizRankType> {
    override fun deserialize(decoder: Decoder): WeeklyQuizRankType {
        val value = decoder.decodeInt()
        return WeeklyQuizRankType.entries.firstOrNull { it.code == value } ?: WeeklyQuizRankType.ThisWeek
    }
    override fun serialize(encoder: Encoder, value: WeeklyQuizRankType) = encoder.encodeInt(value.code)
    override val descriptor = PrimitiveSerialDescriptor("NetworkWeeklyQuizRankType", PrimitiveKind.INT)
}
