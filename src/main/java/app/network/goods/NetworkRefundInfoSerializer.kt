/*
 * Converts NetworkRefundInfo, six Long amounts for prices and delivery fees, to and from a
 * structure whose elements carry those names. Every element is optional and defaults to 0.
 * Deserialize starts all six locals at 0 and overwrites only those whose keys arrive. Serialize
 * writes an amount only when it is nonzero or the format asks for defaults. The descriptor,
 * childSerializers, the decode branches and the encode calls all share the indices 0 to 5, and all
 * four must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object NetworkRefundInfoSerializer : GeneratedSerializer<NetworkRefundInfo> {
    /**
     * This element order fixes the index of each amount, and the constructor receives the amounts
     * in the same order.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkRefundInfo", this, 6).apply {
            addElement("defaultDeliveryFee", true)
            addElement("defaultRegionDeliveryFee", true)
            addElement("discountedPrice", true)
            addElement("price", true)
            addElement("returnDeliveryFee", true)
            addElement("returnRegionDeliveryFee", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer())
    }

    /**
     * If the input holds only price 12000, the result has price 12000 and the other five amounts
     * at 0.
     */
    override fun deserialize(decoder: Decoder): NetworkRefundInfo {
        val dec = decoder.beginStructure(descriptor)
        var defaultDeliveryFee: Long = 0L
        var defaultRegionDeliveryFee: Long = 0L
        var discountedPrice: Long = 0L
        var price: Long = 0L
        var returnDeliveryFee: Long = 0L
        var returnRegionDeliveryFee: Long = 0L

        while (true) {
            // A repeated key replaces the earlier amount. An index above 5, other than
            // DECODE_DONE, throws.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> defaultDeliveryFee = dec.decodeLongElement(descriptor, 0)
                1 -> defaultRegionDeliveryFee = dec.decodeLongElement(descriptor, 1)
                2 -> discountedPrice = dec.decodeLongElement(descriptor, 2)
                3 -> price = dec.decodeLongElement(descriptor, 3)
                4 -> returnDeliveryFee = dec.decodeLongElement(descriptor, 4)
                5 -> returnRegionDeliveryFee = dec.decodeLongElement(descriptor, 5)
                CompositeDecoder.DECODE_DONE -> {
                    // 0x3F is six set bits, one for each element, and is passed whatever was read.
                    dec.endStructure(descriptor); return NetworkRefundInfo(0x3F, defaultDeliveryFee,
                        defaultRegionDeliveryFee, discountedPrice, price, returnDeliveryFee,
                        returnRegionDeliveryFee)
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkRefundInfo) {
        val c = encoder.beginStructure(descriptor)
        // Each check omits a zero amount. For example, price 12000 with discountedPrice 0 writes
        // only price, unless defaults are encoded.
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.defaultDeliveryFee != 0L) c.encodeLongElement(descriptor, 0, value.defaultDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.defaultRegionDeliveryFee != 0L) c.encodeLongElement(descriptor, 1, value.defaultRegionDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.discountedPrice != 0L) c.encodeLongElement(descriptor, 2, value.discountedPrice)
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.price != 0L) c.encodeLongElement(descriptor, 3, value.price)
        if (c.shouldEncodeElementDefault(descriptor, 4) || value.returnDeliveryFee != 0L) c.encodeLongElement(descriptor, 4, value.returnDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 5) || value.returnRegionDeliveryFee != 0L) c.encodeLongElement(descriptor, 5, value.returnRegionDeliveryFee)
        c.endStructure(descriptor)
    }
}
