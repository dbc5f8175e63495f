package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkNewsType as its code; an unknown code reads as NetworkNewsType.Normal.
 */
object NewsTypeSerializer : KSerializer<NetworkNewsType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNewsType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkNewsType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkNewsType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return NetworkNewsType.entries.firstOrNull { it.code == code } ?: NetworkNewsType.Normal
    }
}
