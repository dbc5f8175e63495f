package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes the join type as its integer code. A value decodes back to itself only while no two
 * entries share a code.
 */
object JoinTypeSerializer : KSerializer<NetworkCommunityJoinType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkCommunityJoinType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkCommunityJoinType {
        val typeValue = decoder.decodeInt()
        // If several entries shared a code, the first in declaration order would win.
        val type = NetworkCommunityJoinType.entries.firstOrNull() { it.code == typeValue }
        // Unknown codes fall back to Private.
        return type ?: NetworkCommunityJoinType.Private
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityJoinType) {
        encoder.encodeInt(value.code)
    }
}
