/*
 * Encodes NetworkInquiryState as a single integer. serialize writes the entry's code, and
 * deserialize returns the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkInquiryStateSerializer : KSerializer<NetworkInquiryState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInquiryState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkInquiryState {
        val decodeInt = decoder.decodeInt()
        // A code no entry declares decodes as NetworkInquiryState.Waiting instead of throwing. A
        // later serialize call then writes Waiting's code, not the original number.
        return NetworkInquiryState.entries.firstOrNull { it.code == decodeInt } ?: NetworkInquiryState.Waiting
    }

    override fun serialize(encoder: Encoder, value: NetworkInquiryState) {
        encoder.encodeInt(value.code)
    }
}
