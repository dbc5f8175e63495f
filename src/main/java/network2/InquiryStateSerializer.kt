package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkInquiryState as its code; an unknown code reads as NetworkInquiryState.Waiting.
 */
object InquiryStateSerializer : KSerializer<NetworkInquiryState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInquiryState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkInquiryState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkInquiryState {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return NetworkInquiryState.entries.firstOrNull { it.code == code } ?: NetworkInquiryState.Waiting
    }
}
