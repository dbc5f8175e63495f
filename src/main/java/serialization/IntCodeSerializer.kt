package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an enum constant as its int code; a code without a match reads back as [fallback]. The first
 * constant with the code wins.
 */
open class IntCodeSerializer<E : Enum<E>>(
    serialName: String,
    private val constants: List<E>,
    private val fallback: E,
    private val code: (E) -> Int,
) : KSerializer<E> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: E) {
        encoder.encodeInt(code(value))
    }

    override fun deserialize(decoder: Decoder): E {
        val value = decoder.decodeInt()
        return constants.firstOrNull { code(it) == value } ?: fallback
    }
}
