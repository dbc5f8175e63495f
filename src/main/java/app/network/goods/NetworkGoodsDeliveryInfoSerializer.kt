/*
 * Converts NetworkGoodsDeliveryInfo to and from kotlinx.serialization formats as seven optional
 * elements: four Long amounts, one string, one boolean and a RegionMethod handled by
 * NetworkDeliveryRegionMethodSerializer. The indices set by the descriptor are shared with
 * childSerializers, serialize and deserialize, so reordering one means reordering all. Encoding
 * leaves out elements equal to 0, empty, false or RegionMethod.None unless the format asks for
 * defaults. Decoding takes elements in any order and hands the constructor a mask of the ones it
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkGoodsDeliveryInfoSerializer : GeneratedSerializer<NetworkGoodsDeliveryInfo> {
    /**
     * Seven elements take indices 0 to 6 in this order, all flagged optional. The count of 7 must
     * equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsDeliveryInfo", this, 7).also {
            it.addElement("deliveryFee", true)
            it.addElement("deliveryGuide", true)
            it.addElement("jejuFee", true)
            it.addElement("mountainousFee", true)
            it.addElement("regionMethod", true)
            it.addElement("useFreeDelivery", true)
            it.addElement("useFreeDeliveryMinPrice", true)
        }

    /**
     * The class takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position n must hold the serializer for descriptor element n. Index 4 uses the RegionMethod
     * serializer, which serialize and deserialize also name.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer, // deliveryFee
            StringSerializer, // deliveryGuide
            LongSerializer, // jejuFee
            LongSerializer, // mountainousFee
            NetworkDeliveryRegionMethodSerializer, // regionMethod
            BooleanSerializer, // useFreeDelivery
            LongSerializer // useFreeDeliveryMinPrice
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkGoodsDeliveryInfo,
    ) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A deliveryFee of 0 is skipped when defaults are not encoded, so a reader sees no key
        // rather than 0, while a fee such as 2500 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.deliveryFee != 0L) {
            output.encodeLongElement(descriptor, 0, value.deliveryFee)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.deliveryGuide != "") {
            output.encodeStringElement(descriptor, 1, value.deliveryGuide)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.jejuFee != 0L) {
            output.encodeLongElement(descriptor, 2, value.jejuFee)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.mountainousFee != 0L) {
            output.encodeLongElement(descriptor, 3, value.mountainousFee)
        }
        // regionMethod is compared to RegionMethod.None with !=. When written, it goes through the
        // same serializer that deserialize reads it with.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.regionMethod != RegionMethod.None) {
            output.encodeSerializableElement(descriptor, 4, NetworkDeliveryRegionMethodSerializer, value.regionMethod)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.useFreeDelivery) {
            output.encodeBooleanElement(descriptor, 5, value.useFreeDelivery)
        }
        // useFreeDeliveryMinPrice follows the same Long rule: it is written when non-zero or when
        // defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.useFreeDeliveryMinPrice != 0L) {
            output.encodeLongElement(descriptor, 6, value.useFreeDeliveryMinPrice)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsDeliveryInfo {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index below.
        input.decodeSequentially()
        // The numeric and boolean locals start at 0 and false, the others at null; seen records
        // which of them were actually read.
        var regionMethod: RegionMethod? = null
        var seen = 0
        var useFreeDelivery = false
        var deliveryGuide: String? = null
        var deliveryFee = 0L
        var jejuFee = 0L
        var mountainousFee = 0L
        var useFreeDeliveryMinPrice = 0L
        var reading = true
        // Reads until decodeElementIndex returns -1. Indices outside 0 to 6 throw
        // UnknownFieldException, and a repeated key overwrites the earlier value.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    deliveryFee = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    deliveryGuide = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    jejuFee = input.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    mountainousFee = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // The earlier regionMethod, which is null unless the key appeared before, is
                    // passed as the previous value, and the decoded result replaces it.
                    regionMethod = input.decodeSerializableElement(
                        descriptor,
                        4,
                        NetworkDeliveryRegionMethodSerializer,
                        regionMethod
                    )
                    seen = seen or 16
                }
                5 -> {
                    useFreeDelivery = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    useFreeDeliveryMinPrice = input.decodeLongElement(descriptor, 6)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only deliveryFee and regionMethod gives seen = 1 or 16 = 17. The
        // constructor then gets deliveryGuide as null and the other three amounts as 0.
        return NetworkGoodsDeliveryInfo(seen, deliveryFee, deliveryGuide, jejuFee, mountainousFee, regionMethod, useFreeDelivery, useFreeDeliveryMinPrice)
    }
}
