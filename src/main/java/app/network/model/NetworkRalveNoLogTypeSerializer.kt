/*
 * Maps RalveNoLogType to and from an integer, matching the first entry with that code on read and
 * writing the entry's code on write.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkRalveNoLogTypeSerializer : KSerializer<RalveNoLogType> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkRalveNoLogType", PrimitiveKind.INT)

	override fun deserialize(decoder: Decoder): RalveNoLogType {
		// Any code that no entry defines decodes to Use. Re-encoding then writes Use's code, so
		// the original number is not kept.
		val decoded = decoder.decodeInt()
		// Unknown codes fall back to Use
		return RalveNoLogType.entries.firstOrNull { it.code == decoded } ?: RalveNoLogType.Use
	}

	override fun serialize(encoder: Encoder, value: RalveNoLogType) = encoder.encodeInt(value.code)
}
