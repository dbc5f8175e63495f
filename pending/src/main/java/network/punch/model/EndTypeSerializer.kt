package network.punch.model

import descriptor.registerSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import marker.MarkerKindB

internal object EndTypeSerializer : KSerializer<EndType> {
    override val descriptor: SerialDescriptor = registerSerialDescriptor(
        serialName = "NetworkPunchProjectType",
        kind = MarkerKindB.INT
    )

    override fun deserialize(decoder: Decoder): EndType {
        val value = decoder.decodeInt()
        // An unknown integer never fails decoding; it falls back to Fund, and the first declared
        // entry wins on duplicate codes.
        return EndType.entries.firstOrNull { it.code == value } ?: EndType.Fund
    }

    override fun serialize(encoder: Encoder, value: EndType) {
        // Writes the same code deserialize matches, so known entries round-trip unchanged.
        encoder.encodeInt(value.code)
    }
}
