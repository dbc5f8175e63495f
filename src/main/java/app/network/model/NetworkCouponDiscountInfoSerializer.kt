/*
 * Converts NetworkCouponDiscountInfo to and from a two-element structure: an Int stored under the
 * key discountValue and a NetworkCouponDiscountType under type. Decoding accepts the elements in
 * any order, notes which ones arrived in a bitmap and hands that bitmap together with the raw
 * values to the model's constructor. Encoding writes a field only when the format asks for
 * defaults or the value differs from its default, so either element may be absent on the wire.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object NetworkCouponDiscountInfoSerializer : GeneratedSerializer<NetworkCouponDiscountInfo> {
    /**
     * Both elements are flagged optional, so a missing key is no decoding error; their order here
     * fixes the indexes 0 and 1 used in both directions.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkCouponDiscountInfo", this, 2).apply {
            addElement("discountValue", true)
            addElement("type", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, NetworkCouponDiscountTypeSerializer)

    override fun deserialize(decoder: Decoder): NetworkCouponDiscountInfo {
        val descriptor1 = descriptor
        val binaryDecoder = decoder.beginStructure(descriptor1)
        var iterator = true
        var bitmap = 0
        var discountPercentage_ = 0
        var type_ = null as NetworkCouponDiscountType?
        while (iterator) {
            // decodeElementIndex returns -1 once the structure is exhausted; any other index
            // outside 0..1 throws UnknownFieldException.
            when (val index = binaryDecoder.decodeElementIndex(descriptor1)) {
                -1 -> iterator = false
                0 -> {
                    discountPercentage_ = binaryDecoder.decodeIntElement(descriptor1, 0)
                    bitmap = bitmap or 1
                }

                1 -> {
                    type_ = binaryDecoder.decodeSerializableElement(descriptor1, 1, NetworkCouponDiscountTypeSerializer, type_)
                    bitmap = bitmap or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        binaryDecoder.endStructure(descriptor1)
        // An empty structure arrives here as bitmap 0, discountPercentage_ 0 and type_ null; bit 1
        // marks the Int and bit 2 the type.
        return NetworkCouponDiscountInfo(bitmap, discountPercentage_, type_)
    }

    override fun serialize(encoder: Encoder, value: NetworkCouponDiscountInfo) {
        val descriptor1 = descriptor
        val binaryEncoder = encoder.beginStructure(descriptor1)
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 0) || value.discountPercentage != 0) {
            binaryEncoder.encodeIntElement(descriptor1, 0, value.discountPercentage)
        }

        // A type of QualaNia counts as the default and is omitted, so readers must fall back to
        // that same value.
        if (binaryEncoder.shouldEncodeElementDefault(descriptor1, 1) || value.type != NetworkCouponDiscountType.QualaNia) {
            binaryEncoder.encodeSerializableElement(descriptor1, 1, NetworkCouponDiscountTypeSerializer, value.type)
        }

        binaryEncoder.endStructure(descriptor1)
    }
}
