/*
 * Maps NetworkCommunityArtistType to and from a bare integer. serialize writes the entry's code,
 * and deserialize scans the entries for a matching code and falls back to Solo when none matches.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityArtistTypeSerializer : KSerializer<NetworkCommunityArtistType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkCommunityArtistType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkCommunityArtistType {
        val code = decoder.decodeInt()
        // An unmatched code, for example 99 if no entry has it, becomes Solo instead of throwing,
        // so such values do not round-trip.
        return NetworkCommunityArtistType.entries.find { it.code == code } ?: NetworkCommunityArtistType.Solo
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityArtistType) {
        encoder.encodeInt(value.code)
    }
}
