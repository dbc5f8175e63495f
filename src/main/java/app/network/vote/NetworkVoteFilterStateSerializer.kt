/*
 * Maps NetworkVoteState to and from a single integer code, so the state travels as a bare number
 * rather than a name.
 */
package app.network.vote

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import app.network.vote.NetworkVoteState
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteFilterStateSerializer: KSerializer<NetworkVoteState> {
    /**
     * Declared as a primitive INT to match the decodeInt and encodeInt calls below.
     */
    override val descriptor: SerialDescriptor  = PrimitiveSerialDescriptor("NetworkVoteFilterState", PrimitiveKind.INT)

    // Unknown codes fall back to Waiting.
    override fun deserialize(decoder: Decoder): NetworkVoteState {
        val code = decoder.decodeInt()
        // A linear scan over entries; if two entries shared a code, the first one declared would
        // win.
        return NetworkVoteState.entries.firstOrNull { it.code == code } ?: NetworkVoteState.Waiting
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteState) {
        // Only an entry's own code is written, so an unknown code read earlier is written back as
        // Waiting's code.
        encoder.encodeInt(value.code)
    }
}
