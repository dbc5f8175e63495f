/*
 * Encodes a CommunityPostFilter as its Int code and decodes an Int back to a filter by searching
 * the entries for a matching code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CommunityPostFilterSerializer : KSerializer<CommunityPostFilter> {
    /**
     * The descriptor is a primitive INT, so formats write the filter as a bare number rather than
     * as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkCommunityPostFilter", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CommunityPostFilter {
        val code = decoder.decodeInt()
        // Unknown codes fall back to All
        return CommunityPostFilter.entries.find { it.code == code } ?: CommunityPostFilter.All
    }

    override fun serialize(encoder: Encoder, value: CommunityPostFilter) {
        encoder.encodeInt(value.code)
    }
}
