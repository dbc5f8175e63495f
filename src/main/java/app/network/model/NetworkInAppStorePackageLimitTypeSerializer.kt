/*
 * Maps LimitType to and from a bare integer, reading the first enum entry whose code matches and
 * writing an entry's code back.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkInAppStorePackageLimitTypeSerializer : KSerializer<LimitType> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInAppStorePackageLimitType", PrimitiveKind.INT)

	override fun deserialize(decoder: Decoder): LimitType {
		// Entries are scanned in declaration order, so if two shared a code the first would win. A
		// code that no entry defines yields None.
		val decoded = decoder.decodeInt()
		// Unknown codes fall back to None
		return LimitType.entries.firstOrNull { it.code == decoded } ?: LimitType.None
	}

	override fun serialize(encoder: Encoder, value: LimitType) = encoder.encodeInt(value.code)
}
