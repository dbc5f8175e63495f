/*
 * Encodes NetworkPunchProjectOrderState as a single Int holding its code, and decodes by searching
 * the all list for an entry with that code.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProjectOrderStateSerializer : KSerializer<NetworkPunchProjectOrderState> {
    override fun deserialize(decoder: Decoder): NetworkPunchProjectOrderState {
        // find returns the first entry whose code matches, so if two states shared a code the
        // later one could never be decoded.
        val code = decoder.decodeInt()
        // Unknown codes fall back to Reserved
        return NetworkPunchProjectOrderState.all.find { it.code == code }
            ?: NetworkPunchProjectOrderState.Reserved
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchProjectOrderState) {
        encoder.encodeInt(value.code)
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NetworkPunchProjectOrderState", PrimitiveKind.INT
    )
}
