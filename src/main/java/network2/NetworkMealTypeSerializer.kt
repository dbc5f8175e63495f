package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a MealKindDto as its code; an unknown code reads as MealKindDto.None.
 */
object NetworkMealTypeSerializer : KSerializer<MealKindDto> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkMealType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: MealKindDto) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): MealKindDto {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return MealKindDto.entries.firstOrNull { it.code == code } ?: MealKindDto.None
    }
}
