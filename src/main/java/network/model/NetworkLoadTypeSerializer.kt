/*
 * Maps PrependMode to and from a plain integer through the entry's value field. An integer that
 * matches no entry decodes as Append instead of failing.
 */
package network.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkLoadTypeSerializer : KSerializer<PrependMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkLoadType", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): PrependMode {
        val code = decoder.decodeInt()
        // For example, a code that no entry holds falls through to Append, so a later serialize
        // writes Append's code and not the code that was read.
        return PrependMode.entries.firstOrNull { it.value == code }
            ?: PrependMode.Append
    }

    override fun serialize(encoder: Encoder, value: PrependMode) {
        encoder.encodeInt(value.value)
    }
}
