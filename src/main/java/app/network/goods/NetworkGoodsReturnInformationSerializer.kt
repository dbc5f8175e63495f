/*
 * Converts NetworkGoodsReturnInformation to and from kotlinx.serialization formats as six optional
 * elements: five nested objects, each handled by its own serializer, and one Long fee. The
 * descriptor fixes indices 0 to 5, which childSerializers, serialize and deserialize all use.
 * Encoding skips a nested element equal to a freshly built default instance of its type, and the
 * fee when it is 0, unless defaults are requested. Decoding accepts elements in any order, keeps
 * the nested values it reads, and hands the constructor a six-bit mask of the elements seen.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// PluginGeneratedSerialDescriptor, the primitive serializers and UnknownFieldException are internal to kotlinx.serialization.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkGoodsReturnInformationSerializer : GeneratedSerializer<NetworkGoodsReturnInformation> {
    /**
     * Index 1 is keyed deliveryRegionInfo in the data, while the property it carries is
     * ercDeliveryRegionInfo. The serial key, not the property name, is what appears in encoded
     * output and is matched on input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsReturnInformation", this, 6).also {
            it.addElement("accountInfo", true)
            it.addElement("deliveryRegionInfo", true)
            it.addElement("normalRefundInfo", true)
            it.addElement("requiredReturnDeliveryFee", true)
            it.addElement("refundInfo", true)
            it.addElement("subtractionRefund", true)
        }

    /**
     * The class takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position n must hold the serializer for element n. The nested serializers here must be the
     * same ones that serialize and deserialize pass for that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AccountInfoSerializer, // accountInfo
            NetworkErcDeliveryRegionInfoSerializer, // deliveryRegionInfo
            NetworkNormalRefundInfoSerializer, // normalRefundInfo
            LongSerializer, // requiredReturnDeliveryFee
            NetworkRefundInfoSerializer, // refundInfo
            NetworkSubtractionRefundSerializer // subtractionRefund
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: NetworkGoodsReturnInformation,
    ) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each nested check builds a new default instance and compares it using !=, so the outcome
        // depends on the equals those types define. An accountInfo equal to NetworkAccountInfo()
        // is omitted when defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.accountInfo != NetworkAccountInfo()) {
            output.encodeSerializableElement(descriptor, 0, AccountInfoSerializer, value.accountInfo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.ercDeliveryRegionInfo != NetworkERCDeliveryRegionInfo()) {
            output.encodeSerializableElement(descriptor, 1, NetworkErcDeliveryRegionInfoSerializer, value.ercDeliveryRegionInfo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.normalRefundInfo != NormalRefundInfo()) {
            output.encodeSerializableElement(descriptor, 2, NetworkNormalRefundInfoSerializer, value.normalRefundInfo)
        }
        // The fee is written when non-zero, for example 3000, and dropped at 0 unless defaults are
        // encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.requiredReturnDeliveryFee != 0L) {
            output.encodeLongElement(descriptor, 3, value.requiredReturnDeliveryFee)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.refundInfo != NetworkRefundInfo()) {
            output.encodeSerializableElement(descriptor, 4, NetworkRefundInfoSerializer, value.refundInfo)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.subtractionRefund != SubtractionRefund()) {
            output.encodeSerializableElement(descriptor, 5, NetworkSubtractionRefundSerializer, value.subtractionRefund)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsReturnInformation {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Elements are always read by index below.
        input.decodeSequentially()
        // The nested locals start as null and the fee at 0. An element missing from the input
        // keeps that value and leaves its bit clear.
        var seen = 0
        var accountInfo: NetworkAccountInfo? = null
        var ercDeliveryRegionInfo: NetworkERCDeliveryRegionInfo? = null
        var normalRefundInfo: NormalRefundInfo? = null
        var refundInfo: NetworkRefundInfo? = null
        var subtractionRefund: SubtractionRefund? = null
        var requiredReturnDeliveryFee = 0L
        var reading = true
        // Reads until -1. Indices outside 0 to 5 raise UnknownFieldException, and a repeated key
        // overwrites the earlier value.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The object read earlier for this key, or null, is passed as the previous
                    // value, and the returned object replaces it.
                    accountInfo = input.decodeSerializableElement(
                        descriptor,
                        0,
                        AccountInfoSerializer,
                        accountInfo
                    )
                    seen = seen or 1
                }
                1 -> {
                    ercDeliveryRegionInfo = input.decodeSerializableElement(
                        descriptor,
                        1,
                        NetworkErcDeliveryRegionInfoSerializer,
                        ercDeliveryRegionInfo
                    )
                    seen = seen or 2
                }
                2 -> {
                    normalRefundInfo = input.decodeSerializableElement(
                        descriptor,
                        2,
                        NetworkNormalRefundInfoSerializer,
                        normalRefundInfo
                    )
                    seen = seen or 4
                }
                3 -> {
                    requiredReturnDeliveryFee = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    refundInfo = input.decodeSerializableElement(
                        descriptor,
                        4,
                        NetworkRefundInfoSerializer,
                        refundInfo
                    )
                    seen = seen or 16
                }
                5 -> {
                    subtractionRefund = input.decodeSerializableElement(
                        descriptor,
                        5,
                        NetworkSubtractionRefundSerializer,
                        subtractionRefund
                    )
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The end of the structure is consumed before the result is built.
        input.endStructure(descriptor)
        // Example: input with only refundInfo and requiredReturnDeliveryFee gives seen = 16 or 8 =
        // 24. The other four nested values then arrive as null.
        return NetworkGoodsReturnInformation(seen, accountInfo, ercDeliveryRegionInfo, normalRefundInfo, requiredReturnDeliveryFee, refundInfo, subtractionRefund)
    }
}
