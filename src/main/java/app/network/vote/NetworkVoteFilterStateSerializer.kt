package app.network.vote

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import app.network.vote.NetworkVoteState as NetworkCommunityReply
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes the enum as its Int code, not its name. Decoding takes the first entry with a matching
 * code, so a duplicated code makes later entries unreachable on read.
 */
object NetworkVoteFilterStateSerializer: KSerializer<NetworkCommunityReply> {
    override val descriptor: SerialDescriptor  = PrimitiveSerialDescriptor("NetworkVoteFilterState", PrimitiveKind.INT)

    // Unknown codes fall back to Waiting.
    override fun deserialize(decoder: Decoder): NetworkCommunityReply {
        val code = decoder.decodeInt()
        return NetworkCommunityReply.entries.firstOrNull { it.code == code } ?: NetworkCommunityReply.Waiting
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityReply) {
        encoder.encodeInt(value.code)
    }
}
