package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkGoodsBenefitType as its int code; a code without a match reads back as Other.
 */
object NetworkGoodsBenefitTypeSerializer : KSerializer<NetworkGoodsBenefitType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGoodsBenefitType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkGoodsBenefitType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsBenefitType {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return NetworkGoodsBenefitType.values().firstOrNull { it.code == code } ?: NetworkGoodsBenefitType.Other
    }
}
