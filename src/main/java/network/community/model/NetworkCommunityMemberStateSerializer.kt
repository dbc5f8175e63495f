/*
 * Maps JoinStatus to a bare integer code in both directions. Reading turns any unmatched number
 * into Waiting, which then writes back as Waiting's code.
 */
package network.community.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCommunityMemberStateSerializer : KSerializer<JoinStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NetworkCommunityMemberState",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): JoinStatus {
        val code = decoder.decodeInt()
        // find returns the first constant in declaration order whose code matches.
        return JoinStatus.values().find { it.code == code } ?: JoinStatus.Waiting
    }

    override fun serialize(encoder: Encoder, value: JoinStatus) {
        encoder.encodeInt(value.code)
    }
}
