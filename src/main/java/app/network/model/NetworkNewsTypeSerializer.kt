/*
 * Maps NetworkNewsType to and from a bare integer. Encoding writes each entry's code, and decoding
 * searches the entries for a matching code.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import network2.NetworkNewsType
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNewsTypeSerializer : KSerializer<NetworkNewsType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNewsType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkNewsType {
        val code = decoder.decodeInt()
        // A code that no entry carries decodes as Normal instead of failing.
        return NetworkNewsType.entries.firstOrNull { it.code == code }
            ?: NetworkNewsType.Normal
    }

    override fun serialize(encoder: Encoder, value: NetworkNewsType) {
        encoder.encodeInt(value.code)
    }
}
