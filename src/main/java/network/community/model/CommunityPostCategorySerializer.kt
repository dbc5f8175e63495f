/*
 * Maps PostType to and from its integer code as a primitive INT value. Decoding searches
 * PostType.entries for the first entry with a matching code. Encoding writes value.code, so an
 * unknown code read in is written back out as Chat's code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CommunityPostCategorySerializer :
		KSerializer<PostType> {

	override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityPostCategory", PrimitiveKind.INT)

	override fun deserialize(decoder: Decoder): PostType {
		// If two entries share a code, firstOrNull returns the one declared first.
		val code = decoder.decodeInt()
		// unknown codes fall back to Chat
		return PostType.entries.firstOrNull { it.code == code } ?: PostType.Chat
	}

	override fun serialize(encoder: Encoder, value: PostType) {
		encoder.encodeInt(value.code)
	}
}
