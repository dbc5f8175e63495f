/*
 * Stores PaymentError as a bare integer code, so its serialized form is a primitive INT rather
 * than an object.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object WebResultErrorSerializer: KSerializer<PaymentError> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WebResultError", PrimitiveKind.INT)

    /**
     * Takes the first entry whose code equals the decoded int; any code no entry has becomes
     * PaymentError.Unexpected instead of throwing.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeInt().let { value ->
        PaymentError.entries.find { it.code == value } ?: PaymentError.Unexpected
    }

    override fun serialize(encoder: Encoder, value: PaymentError) { encoder.encodeInt(value.code) }
}
