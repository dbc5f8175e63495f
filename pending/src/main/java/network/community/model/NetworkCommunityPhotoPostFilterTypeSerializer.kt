package network.community.model

import helpers.CommunityScreenHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialkinds.PrimitiveKinds

/**
 * Encodes the filter type as its integer code.
 */
object NetworkCommunityPhotoPostFilterTypeSerializer : KSerializer<NetworkCommunityPhotoPostFilterType> {
    override val descriptor: SerialDescriptor =
        CommunityScreenHelpers.primitiveDescriptor("NetworkCommunityPhotoPostFilterType", PrimitiveKinds.INT)

    override fun serialize(
        encoder: Encoder,
        value: NetworkCommunityPhotoPostFilterType,
    ) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkCommunityPhotoPostFilterType {
        val code = decoder.decodeInt()
        // Unknown codes decode to Latest instead of failing.
        return NetworkCommunityPhotoPostFilterType.entries.firstOrNull { it.code == code }
            ?: NetworkCommunityPhotoPostFilterType.Latest
    }
}
