/*
 * Maps CouponType to its integer code and back. An integer that matches no entry's code decodes to
 * CouponType.Item, so an unrecognised number is re-encoded as Item's code rather than as itself.
 * If two entries shared a code, the first in declaration order would win.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCouponTypeSerializer : KSerializer<CouponType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkCouponType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CouponType {
        val value = decoder.decodeInt()
        return CouponType.entries.find { it.code == value } ?: CouponType.Item
    }

    override fun serialize(encoder: Encoder, value: CouponType) {
        encoder.encodeInt(value.code)
    }
}
