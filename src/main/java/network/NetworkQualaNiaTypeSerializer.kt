package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a ItemGrade as its code; an unknown code reads as ItemGrade.Fund.
 */
object NetworkQualaNiaTypeSerializer : KSerializer<ItemGrade> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkQualaNiaType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ItemGrade) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ItemGrade {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return ItemGrade.entries.firstOrNull { it.code == code } ?: ItemGrade.Fund
    }
}
