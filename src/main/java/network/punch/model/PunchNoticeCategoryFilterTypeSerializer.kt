/*
 * Converts PostRef values to and from a single integer code, so the value is sent as a number
 * rather than an object.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PunchNoticeCategoryFilterTypeSerializer : KSerializer<PostRef> {
	/**
	 * The descriptor is declared as an INT primitive, which matches the decodeInt and encodeInt
	 * calls below.
	 */
	override val descriptor =
		PrimitiveSerialDescriptor("NetworkPunchNoticeCategoryFilterType", PrimitiveKind.INT)

	// Unknown codes fall back to All
	override fun deserialize(decoder: Decoder): PostRef =
		decoder.decodeInt().let { code ->
			PostRef.all.firstOrNull { it.code == code } ?: PostRef.All
		}

	/**
	 * Writes the value's own code, so a known code decodes back to the same PostRef.
	 */
	override fun serialize(encoder: Encoder, value: PostRef) = encoder.encodeInt(value.code)
}
