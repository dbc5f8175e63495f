package network.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a LikeToday as its code; an unknown code reads as LikeToday.False.
 */
object NetworkCommunityLikeToday : KSerializer<LikeToday> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityLikeToday", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: LikeToday) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): LikeToday {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return LikeToday.entries.firstOrNull { it.code == code } ?: LikeToday.False
    }
}
