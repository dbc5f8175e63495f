package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a MemberGrade as its code; an unknown code reads as MemberGrade.None.
 */
object MemberGradeSerializer : KSerializer<MemberGrade> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityMemberGrade", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: MemberGrade) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): MemberGrade {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return MemberGrade.entries.firstOrNull { it.code == code } ?: MemberGrade.None
    }
}
