/*
 * Encodes ServerType as a single integer. serialize writes the entry's code, and deserialize
 * returns the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkServerTypeSerializer : KSerializer<ServerType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkServerType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ServerType {
        val decodeInt = decoder.decodeInt()
        // An unmatched code decodes as ServerType.Unknown instead of failing. Serializing it again
        // writes Unknown's code, not the original number.
        return ServerType.entries.firstOrNull { it.code == decodeInt } ?: ServerType.Unknown
    }

    override fun serialize(encoder: Encoder, value: ServerType) {
        encoder.encodeInt(value.code)
    }
}
