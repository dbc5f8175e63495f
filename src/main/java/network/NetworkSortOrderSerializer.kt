package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkSortOrder as its value; an unknown value reads as NetworkSortOrder.Latest.
 */
object NetworkSortOrderSerializer : KSerializer<NetworkSortOrder> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkSortOrder", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkSortOrder) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): NetworkSortOrder {
        val value = decoder.decodeInt()
        // The first entry with a matching value wins.
        return NetworkSortOrder.entries.firstOrNull { it.value == value } ?: NetworkSortOrder.Latest
    }
}
