/*
 * Encodes NetworkCommunityPhotoPostFilterType as a single Int holding its code, and decodes by
 * matching that Int back to an entry.
 */
package network.community.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityPhotoPostFilterTypeSerializer : KSerializer<NetworkCommunityPhotoPostFilterType> {
    /**
     * The descriptor is declared as a primitive INT, so formats write a bare number rather than a
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkCommunityPhotoPostFilterType", PrimitiveKind.INT)

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityPhotoPostFilterType,
    ) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPhotoPostFilterType {
        val code = decoder.decodeInt()
        // A code that no entry has decodes to Latest instead of failing; if two entries share a
        // code, the first in declaration order wins.
        return NetworkCommunityPhotoPostFilterType.entries.firstOrNull { it.code == code }
            ?: NetworkCommunityPhotoPostFilterType.Latest
    }
}
