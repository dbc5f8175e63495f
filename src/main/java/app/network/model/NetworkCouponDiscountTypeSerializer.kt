package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCouponDiscountTypeSerializer : KSerializer<NetworkCouponDiscountType> {
    /**
     * The value travels as a bare integer code, not as the entry name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCouponDiscountType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkCouponDiscountType {
        val code = decoder.decodeInt()
        // An unrecognized code falls back to QualaNia instead of throwing. Such a value then
        // re-encodes as QualaNia's code rather than the number that was read.
        return NetworkCouponDiscountType.entries.firstOrNull { it.code == code }
            ?: NetworkCouponDiscountType.QualaNia
    }

    override fun serialize(encoder: Encoder, value: NetworkCouponDiscountType) {
        encoder.encodeInt(value.code)
    }
}
