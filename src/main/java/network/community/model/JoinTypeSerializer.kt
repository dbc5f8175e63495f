/*
 * Maps JoinType to and from a bare integer: encoding writes the entry's code, and decoding
 * searches the entries for that code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JoinTypeSerializer : KSerializer<JoinType> {
    /**
     * The INT primitive kind tells formats to treat the value as a plain number, not a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkCommunityJoinType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): JoinType {
        val typeValue = decoder.decodeInt()
        // firstOrNull scans the entries in declaration order, so if two entries shared a code the
        // earlier one would be returned.
        val type = JoinType.entries.firstOrNull() { it.code == typeValue }
        // Unknown codes fall back to Private.
        return type ?: JoinType.Private
    }

    override fun serialize(encoder: Encoder, value: JoinType) {
        encoder.encodeInt(value.code)
    }
}
