/*
 * Encodes VoteType as its int code and decodes an int back by matching that code against each
 * entry in order.
 */
package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteTypeSerializer : KSerializer<VoteType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NetworkVoteType",
        PrimitiveKind.INT,
    )

    override fun deserialize(decoder: Decoder): VoteType {
        val code = decoder.decodeInt()
        // unknown codes fall back to Official
        return VoteType.entries.firstOrNull {
            it.code == code
        } ?: VoteType.Official
    }

    override fun serialize(encoder: Encoder, value: VoteType) {
        // An unknown code that is read and then written again comes out as Official's code, not
        // the original value.
        encoder.encodeInt(value.code)
    }
}
