package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a ErcType as its int code; a code without a match reads back as Exchange.
 */
object NetworkERCTypeSerializer : KSerializer<ErcType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkERCType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ErcType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ErcType {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return ErcType.values().firstOrNull { it.code == code } ?: ErcType.Exchange
    }
}
