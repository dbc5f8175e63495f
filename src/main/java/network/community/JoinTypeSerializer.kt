package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a JoinType as its code; an unknown code reads as JoinType.Private.
 */
object JoinTypeSerializer : KSerializer<JoinType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityJoinType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: JoinType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): JoinType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return JoinType.entries.firstOrNull { it.code == code } ?: JoinType.Private
    }
}
