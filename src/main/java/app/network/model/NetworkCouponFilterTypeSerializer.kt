/*
 * Writes a NetworkCouponFilterType as its integer code and reads it back with a linear search of
 * the enum entries for the first entry carrying that code, so if two entries shared a code, the
 * one declared first would win.
 */
package app.network.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCouponFilterTypeSerializer : KSerializer<NetworkCouponFilterType> {
    override val descriptor = PrimitiveSerialDescriptor("NetworkCouponFilterType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkCouponFilterType {
        val code: Int = decoder.decodeInt()
        // Unknown codes fall back to Available.
        return NetworkCouponFilterType.entries.firstOrNull { modulePrimitive ->
            modulePrimitive.code == code
        } ?: NetworkCouponFilterType.Available
    }

    override fun serialize(encoder: Encoder, value: NetworkCouponFilterType) {
        encoder.encodeInt(value = value.code)
    }
}
