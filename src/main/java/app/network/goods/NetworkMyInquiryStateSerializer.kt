package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a InquiryState as its int code; a code without a match reads back as Waiting.
 */
object NetworkMyInquiryStateSerializer : KSerializer<InquiryState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkMyInquiryState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: InquiryState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): InquiryState {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return InquiryState.values().firstOrNull { it.code == code } ?: InquiryState.Waiting
    }
}
