/*
 * Maps NetworkVoteState to and from a bare integer, using each entry's code property.
 */
package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteStateSerializer : KSerializer<NetworkVoteState> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkVoteState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkVoteState {
        // The first entry whose code equals the decoded int is returned. An int that matches no
        // entry decodes as Waiting instead of failing.
        return decoder.decodeInt().let { code ->
            NetworkVoteState.values().firstOrNull { it.code == code } ?: NetworkVoteState.Waiting
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkVoteState
    ) {
        encoder.encodeInt(value.code)
    }
}
