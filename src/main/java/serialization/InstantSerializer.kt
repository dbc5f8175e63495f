/*
 * Serializes Instant values as strings. serialize writes the Instant's ISO-8601 text, and
 * deserialize parses that text back, returning ZeroIds.zeroId instead. The descriptor declares a
 * primitive STRING kind named Instant.
 */
package serialization

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ids.ZeroIds

object InstantSerializer : KSerializer<Instant> {

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }

    // Empty or unparsable input falls back to the default instant.
    override fun deserialize(decoder: Decoder): Instant {
        return decoder.decodeString().takeIf { it.isNotEmpty() }?.let {
            // runCatching swallows the parse exception, so text such as "not a date" becomes null
            // rather than failing the surrounding decode.
            kotlin.runCatching { Instant.parse(it) }.getOrNull()
        } ?: ZeroIds.zeroId
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
}
