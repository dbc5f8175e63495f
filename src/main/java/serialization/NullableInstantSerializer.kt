package serialization

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an optional instant as a string. An empty or unparseable string decodes to null.
 */
object NullableInstantSerializer : KSerializer<Instant?> {
    /**
     * Registered under the name "NullableInstant" with kind STRING, so formats treat the value as
     * plain text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NullableInstant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant? {
        // A null written by serialize reads back as null
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        // An empty string stands for a missing instant; a value that fails to parse decodes to null
        val text = decoder.decodeString().takeIf { it.isNotEmpty() } ?: return null
        return runCatching { Instant.parse(text) }.getOrNull()
    }

    /**
     * Null is written with encodeNull. Any other instant is written as its toString text.
     */
    override fun serialize(encoder: Encoder, value: Instant?) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(value.toString())
        }
    }
}
