/*
 * Maps CurrencyLimitType to and from the integer stored in each entry's code, as a primitive INT
 * element.
 */
package app.network.vote

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteCurrencyLimitTypeSerializer: KSerializer<CurrencyLimitType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkVoteCurrencyLimitType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CurrencyLimitType {
        val h = decoder.decodeInt()

        // An integer that matches no entry's code decodes as None rather than failing, so an
        // unknown value is not preserved when it is encoded again.
        return CurrencyLimitType.entries.firstOrNull { it.code == h }?: CurrencyLimitType.None
    }

    override fun serialize(encoder: Encoder, value: CurrencyLimitType) {
        encoder.encodeInt(value.code)
    }
}
