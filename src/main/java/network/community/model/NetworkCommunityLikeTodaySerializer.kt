/*
 * Maps NetworkCommunityLikeToday to a bare integer code in both directions. Reading searches the
 * enum constants for a matching code and falls back to False for any unmatched number. An unknown
 * code that is read and then written again therefore comes out as False's code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityLikeTodaySerializer : KSerializer<NetworkCommunityLikeToday> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NetworkCommunityLikeToday",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NetworkCommunityLikeToday {
        val code = decoder.decodeInt()
        return NetworkCommunityLikeToday.values().find { it.code == code }
            ?: NetworkCommunityLikeToday.False
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityLikeToday) {
        encoder.encodeInt(value.code)
    }
}
