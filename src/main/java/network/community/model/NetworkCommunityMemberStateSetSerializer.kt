/*
 * Writes NetworkCommunityMemberState as a plain integer code, and reads it back by taking the
 * first entry in NetworkCommunityMemberState.all whose code matches.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkCommunityMemberStateSetSerializer : KSerializer<NetworkCommunityMemberState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCommunityMemberStateSet", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkCommunityMemberState {
        val code = decoder.decodeInt()
        // A code that matches no entry decodes as Approve instead of throwing, so unknown integers
        // never fail decoding.
        return NetworkCommunityMemberState.all.firstOrNull { it.code == code }
            ?: NetworkCommunityMemberState.Approve
    }

    override fun serialize(encoder: Encoder, value: NetworkCommunityMemberState) {
        encoder.encodeInt(value.code)
    }
}
