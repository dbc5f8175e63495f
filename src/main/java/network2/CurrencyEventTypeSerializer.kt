package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a CurrencyEventType as its code; an unknown code reads as CurrencyEventType.Ad.
 */
object CurrencyEventTypeSerializer : KSerializer<CurrencyEventType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CurrencyEventType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: CurrencyEventType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): CurrencyEventType {
        val code = decoder.decodeInt()
        return CurrencyEventType.entries.firstOrNull { it.code == code } ?: CurrencyEventType.Ad
    }
}
