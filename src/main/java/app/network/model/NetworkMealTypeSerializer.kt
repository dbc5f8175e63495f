/*
 * Writes a MealType as its integer code and reads it back by scanning the MealType entries for the
 * first matching code; a code that no entry carries decodes to None, so an unknown value does not
 * abort decoding of the enclosing object.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkMealTypeSerializer : KSerializer<MealType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkMealType", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): MealType = decoder.decodeInt().let { decoded -> MealType.entries.firstOrNull { it.code == decoded } ?: MealType.None }
    override fun serialize(encoder: Encoder, value: MealType) {
        encoder.encodeInt(value.code)
    }
}
