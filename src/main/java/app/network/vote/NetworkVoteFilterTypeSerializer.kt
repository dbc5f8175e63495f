/*
 * Maps VoteType, imported here under the alias NetworkQuizRetryInfo, to and from its integer code,
 * so the type travels as a bare number.
 */
package app.network.vote

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import app.network.vote.VoteType as NetworkQuizRetryInfo
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteFilterTypeSerializer: KSerializer<NetworkQuizRetryInfo> {
    /**
     * Declared as a primitive INT to match the decodeInt and encodeInt calls below.
     */
    override val descriptor: SerialDescriptor  = PrimitiveSerialDescriptor("NetworkVoteFilterType", PrimitiveKind.INT)

    // Unknown codes fall back to Official.
    override fun deserialize(decoder: Decoder): NetworkQuizRetryInfo {
        val code = decoder.decodeInt()
        // A linear scan over entries; if two entries shared a code, the first one declared would
        // win.
        return NetworkQuizRetryInfo.entries.firstOrNull { it.code == code } ?: NetworkQuizRetryInfo.Official
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizRetryInfo) {
        // Only an entry's own code is written, so an unknown code read earlier is written back as
        // Official's code.
        encoder.encodeInt(value.code)
    }
}
