package network3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a ServerType as its code; an unknown code reads as ServerType.Unknown.
 */
object NetworkServerUrlTypeSerializer : KSerializer<ServerType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkServerUrlType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ServerType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ServerType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return ServerType.entries.firstOrNull { it.code == code } ?: ServerType.Unknown
    }
}
