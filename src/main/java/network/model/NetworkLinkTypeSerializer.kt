/*
 * Maps FloatingInfoLinkType to and from a bare integer, so the enum goes over the wire as a number
 * rather than as its name.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes a FloatingInfoLinkType as its code; an unknown code reads as App.
object NetworkLinkTypeSerializer : KSerializer<FloatingInfoLinkType> {
    /**
     * The INT kind tells formats to expect a single integer, not a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkLinkType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: FloatingInfoLinkType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): FloatingInfoLinkType {
        val code = decoder.decodeInt()
        // This is a linear search over the entries, so code 5, which matches nothing, gives App
        // instead of throwing.
        return FloatingInfoLinkType.entries.firstOrNull { it.code == code } ?: FloatingInfoLinkType.App
    }
}
