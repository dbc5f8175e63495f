/*
 * Converts SubtractionRefund between Kotlin and a six-element structure. Its six Long amounts
 * cover delivery fees, an expected total refund and a total subtraction. Each element is optional
 * and defaults to 0: decoding leaves absent amounts at 0, and encoding skips zero amounts unless
 * the format requests defaults. The code computes no amount. It carries expectedTotalRefund and
 * totalSubtraction exactly as received, with no check against the fee elements.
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
object NetworkSubtractionRefundSerializer : GeneratedSerializer<SubtractionRefund> {
    /**
     * This order sets the indices 0 to 5. Both the decode branches and the constructor call follow
     * it, so reordering the names means changing all of them.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.SubtractionRefund", this, 6).apply {
            addElement("defaultDeliveryFee", true)
            addElement("defaultRegionDeliveryFee", true)
            addElement("expectedTotalRefund", true)
            addElement("returnDeliveryFee", true)
            addElement("returnRegionDeliveryFee", true)
            addElement("totalSubtraction", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer())
    }

    /**
     * Keys are read in whatever order the format delivers them. A repeated key overwrites the
     * earlier value, and any unexpected index other than DECODE_DONE throws
     * SerializationException.
     */
    override fun deserialize(decoder: Decoder): SubtractionRefund {
        val dec = decoder.beginStructure(descriptor)
        var defaultDeliveryFee: Long = 0L
        var defaultRegionDeliveryFee: Long = 0L
        var expectedTotalRefund: Long = 0L
        var returnDeliveryFee: Long = 0L
        var returnRegionDeliveryFee: Long = 0L
        var totalSubtraction: Long = 0L

        while (true) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                0 -> defaultDeliveryFee = dec.decodeLongElement(descriptor, 0)
                1 -> defaultRegionDeliveryFee = dec.decodeLongElement(descriptor, 1)
                2 -> expectedTotalRefund = dec.decodeLongElement(descriptor, 2)
                3 -> returnDeliveryFee = dec.decodeLongElement(descriptor, 3)
                4 -> returnRegionDeliveryFee = dec.decodeLongElement(descriptor, 4)
                5 -> totalSubtraction = dec.decodeLongElement(descriptor, 5)
                CompositeDecoder.DECODE_DONE -> {
                    // 0x3F sets all six low bits, one for each element, regardless of which keys
                    // arrived.
                    dec.endStructure(descriptor); return SubtractionRefund(0x3F, defaultDeliveryFee,
                        defaultRegionDeliveryFee, expectedTotalRefund, returnDeliveryFee,
                        returnRegionDeliveryFee, totalSubtraction)
                }
                else -> throw SerializationException("An unknown field for index $idx")
            }
        }
    }

    /**
     * For example, totalSubtraction 2500 with the other five amounts at 0 writes a single element,
     * unless defaults are encoded.
     */
    override fun serialize(encoder: Encoder, value: SubtractionRefund) {
        val c = encoder.beginStructure(descriptor)
        if (c.shouldEncodeElementDefault(descriptor, 0) || value.defaultDeliveryFee != 0L) c.encodeLongElement(descriptor, 0, value.defaultDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.defaultRegionDeliveryFee != 0L) c.encodeLongElement(descriptor, 1, value.defaultRegionDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.expectedTotalRefund != 0L) c.encodeLongElement(descriptor, 2, value.expectedTotalRefund)
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.returnDeliveryFee != 0L) c.encodeLongElement(descriptor, 3, value.returnDeliveryFee)
        if (c.shouldEncodeElementDefault(descriptor, 4) || value.returnRegionDeliveryFee != 0L) c.encodeLongElement(descriptor, 4, value.returnRegionDeliveryFee)
        // On output, a zero total looks the same as a missing one, and it reads back as 0.
        if (c.shouldEncodeElementDefault(descriptor, 5) || value.totalSubtraction != 0L) c.encodeLongElement(descriptor, 5, value.totalSubtraction)
        c.endStructure(descriptor)
    }
}
