/*
 * Turns CardType into a bare Int code on the wire and back, matching a decoded code against the
 * entries in declaration order.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPayMethodSerializer : KSerializer<CardType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkPayMethod", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CardType {
        // A code that no entry has decodes as CreditCard, so re-encoding writes CreditCard's code,
        // not the one received.
        val code = decoder.decodeInt()
        // Unknown codes fall back to CreditCard
        return CardType.values().firstOrNull { it.code == code } ?: CardType.CreditCard
    }

    override fun serialize(encoder: Encoder, value: CardType) {
        encoder.encodeInt(value.code)
    }
}
