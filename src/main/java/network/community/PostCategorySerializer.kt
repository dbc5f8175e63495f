package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a PostCategory as its code; an unknown code reads as PostCategory.None.
 */
object PostCategorySerializer : KSerializer<PostCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityPostCategory", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: PostCategory) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): PostCategory {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return PostCategory.entries.firstOrNull { it.code == code } ?: PostCategory.None
    }
}
