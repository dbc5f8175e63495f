package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkOrderState as its value; an unknown value reads as NetworkOrderState.Apply.
 */
object NetworkOrderStateSerializer : KSerializer<NetworkOrderState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkOrderState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkOrderState) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): NetworkOrderState {
        val value = decoder.decodeInt()
        // The first entry with a matching value wins.
        return NetworkOrderState.entries.firstOrNull { it.value == value } ?: NetworkOrderState.Apply
    }
}
