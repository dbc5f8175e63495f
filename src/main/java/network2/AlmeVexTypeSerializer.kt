package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a AlmeVexType as its code; an unknown code reads as AlmeVexType.WEB.
 */
object AlmeVexTypeSerializer : KSerializer<AlmeVexType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkAlmeVexType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: AlmeVexType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): AlmeVexType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return AlmeVexType.entries.firstOrNull { it.code == code } ?: AlmeVexType.WEB
    }
}
