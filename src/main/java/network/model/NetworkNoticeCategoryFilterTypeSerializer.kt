/*
 * Maps NetworkNoticeCategoryFilterType to and from a bare integer code: decoding reads an int and
 * looks up the matching entry, encoding writes the entry's code back.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNoticeCategoryFilterTypeSerializer :
    KSerializer<NetworkNoticeCategoryFilterType> {

    /**
     * Declared as a primitive INT so formats write a plain number rather than a nested object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkNoticeCategoryFilterType", PrimitiveKind.INT)

    // Unknown codes fall back to All
    override fun deserialize(decoder: Decoder): NetworkNoticeCategoryFilterType {
        val code = decoder.decodeInt()
        // Linear scan over entries; if two entries shared a code, the first declared one wins.
        return NetworkNoticeCategoryFilterType.entries
            .find { it.code == code }
            ?: NetworkNoticeCategoryFilterType.All
    }

    override fun serialize(encoder: Encoder, value: NetworkNoticeCategoryFilterType) {
        encoder.encodeInt(value.code)
    }
}
