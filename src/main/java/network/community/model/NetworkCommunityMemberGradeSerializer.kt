/*
 * Maps MemberGrade to its int code and back, falling back to MemberGrade.Guest when a decoded int
 * matches no grade in MemberGrade.grades; if several grades share a code, find returns the first
 * one listed.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityMemberGradeSerializer : KSerializer<MemberGrade> {
    override val descriptor =
        PrimitiveSerialDescriptor("NetworkCommunityMemberGrade", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: MemberGrade) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): MemberGrade {
        val value = decoder.decodeInt()
        return MemberGrade.grades.find { it.code == value } ?: MemberGrade.Guest
    }
}
