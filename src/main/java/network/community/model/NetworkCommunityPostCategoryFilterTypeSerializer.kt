/*
 * Serializes PostCategoryFilterType as a primitive Int holding the entry's code field. Encoding
 * writes the code, and decoding maps the code back to an entry.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityPostCategoryFilterTypeSerializer : KSerializer<PostCategoryFilterType> {
	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
		"NetworkCommunityPostCategoryFilterType",
		PrimitiveKind.INT
	)

	// Unknown codes fall back to Chat
	override fun deserialize(decoder: Decoder): PostCategoryFilterType {
		val code = decoder.decodeInt()
		// Decoding checks the entries in declaration order and returns the first one whose code
		// matches; no match gives Chat.
		return PostCategoryFilterType.values().firstOrNull { it.code == code } ?: PostCategoryFilterType.Chat
	}

	override fun serialize(encoder: Encoder, value: PostCategoryFilterType) {
		encoder.encodeInt(value.code)
	}
}
