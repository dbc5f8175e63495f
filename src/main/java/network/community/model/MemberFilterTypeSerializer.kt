/*
 * Encodes MemberFilterType as its integer code. It decodes an integer by searching the enum's
 * values for a constant with a matching code, falling back to MemberFilterType.Member when none
 * matches.
 */
package network.community.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MemberFilterTypeSerializer : KSerializer<MemberFilterType> {
    override val descriptor = PrimitiveSerialDescriptor("NetworkCommunityMemberFilterType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): MemberFilterType {
        val code = decoder.decodeInt()
        // Any code with no match maps to Member, and if two constants shared a code the first in
        // declaration order would be returned.
        return MemberFilterType.values().find { it.code == code } ?: MemberFilterType.Member
    }

    override fun serialize(encoder: Encoder, value: MemberFilterType) {
        encoder.encodeInt(value.code)
    }
}
