/*
 * Encodes PaymentMethod as its bare integer id and maps integers back to entries.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPaymentMethodSerializer : KSerializer<PaymentMethod> {
    override val descriptor = PrimitiveSerialDescriptor(
        "NetworkPaymentMethod",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): PaymentMethod {
        // Entries are searched in declaration order, so if two share an id, the first declared one
        // wins.
        val id = decoder.decodeInt()
        // Unknown ids fall back to CreditCard
        return PaymentMethod.entries.firstOrNull {
            it.id == id
        } ?: PaymentMethod.CreditCard
    }


    override fun serialize(encoder: Encoder, value: PaymentMethod) {
        // Both a real CreditCard and any unknown id decode to CreditCard.
        encoder.encodeInt(value.id)
    }
}
