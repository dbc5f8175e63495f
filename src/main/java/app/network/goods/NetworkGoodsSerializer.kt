/*
 * Converts NetworkGoods to and from a structure of eleven optional elements mixing Longs, strings,
 * a Double, a badge value and a nested celeb-info object. serialize walks the indices in order and
 * writes each one only when the format asks for defaults or the value differs from its own
 * default; badge and celeb-info go through BadgeTypeSerializer and CelebInfoSerializer.
 * deserialize accepts elements in any order, sets bit i of an Int mask for each index i it reads,
 * and passes the mask with the raw values to the constructor. The descriptor's order defines the
 * indices, the bits and the childSerializers slots alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkGoodsSerializer
    : GeneratedSerializer<NetworkGoods> {
    // Eleven optional elements; goodsId is written under the serial name "id", and each name's
    // listed position is the index that every other member uses.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoods",
            NetworkGoodsSerializer,
            11
        ).also {
            it.addElement("id", true)
            it.addElement("image", true)
            it.addElement("badge", true)
            it.addElement("stock", true)
            it.addElement("celebInfo", true)
            it.addElement("name", true)
            it.addElement("brief", true)
            it.addElement("price", true)
            it.addElement("discountRate", true)
            it.addElement("discountedPrice", true)
            it.addElement("cursor", true)
        }

    override fun serialize(
        encoder: Encoder,
        value: NetworkGoods
    ) {
        val elementOutput = encoder.beginStructure(descriptor)
        // Skip rule per field: -1 for goodsId; 0 for stock, price and discountedPrice; the empty
        // string for image, name, brief and cursor; GoodsOrderType.None for badge. With defaults
        // encoded, all eleven are written.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.goodsId != -1L) {
            elementOutput.encodeLongElement(descriptor, 0, value.goodsId)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.image != "") {
            elementOutput.encodeStringElement(descriptor, 1, value.image)
        }
        // badge is compared by equality with GoodsOrderType.None, so only that value is omitted
        // when defaults are off; its encoding is left to BadgeTypeSerializer.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 2) || value.badge != GoodsOrderType.None) {
            elementOutput.encodeSerializableElement(
                descriptor,
                2,
                BadgeTypeSerializer,
                value.badge
            )
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 3) || value.stock != 0L) {
            elementOutput.encodeLongElement(descriptor, 3, value.stock)
        }
        // A fresh NetworkCelebInfo() is built for the comparison on each call, so whether
        // celebInfo is written rests on that class's equals.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 4) || value.celebInfo != NetworkCelebInfo()) {
            elementOutput.encodeSerializableElement(
                descriptor,
                4,
                CelebInfoSerializer,
                value.celebInfo
            )
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 5) || value.name != "") {
            elementOutput.encodeStringElement(descriptor, 5, value.name)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 6) || value.brief != "") {
            elementOutput.encodeStringElement(descriptor, 6, value.brief)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 7) || value.price != 0L) {
            elementOutput.encodeLongElement(descriptor, 7, value.price)
        }
        // Double's total-order compareTo means -0.0 and NaN are written even with defaults off;
        // only exactly 0.0 is left out.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 8) || value.discountRate.compareTo(0.0) != 0) {
            elementOutput.encodeDoubleElement(descriptor, 8, value.discountRate)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 9) || value.discountedPrice != 0L) {
            elementOutput.encodeLongElement(descriptor, 9, value.discountedPrice)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 10) || value.cursor != "") {
            elementOutput.encodeStringElement(descriptor, 10, value.cursor)
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoods {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        // Bit i is set for index i, 0x001 to 0x400; input with only id and cursor gives 0x401,
        // that is 1025.
        var bitField0 = 0;

        // Absent numbers stay 0 and absent strings and objects stay null; goodsId gets 0 rather
        // than -1 when id is missing.
        var goodsId = 0L
        var image: String? = null
        var badge: GoodsOrderType? = null
        var stock = 0L
        var celebInfo: NetworkCelebInfo? = null
        var name: String? = null
        var brief: String? = null
        var price = 0L
        var discountRate = 0.0
        var discountedPrice = 0L
        var cursor: String? = null

        var endOfLoop = false
        while (!endOfLoop) {
            // -1 signals no more elements; a repeated key overwrites primitives, hands badge or
            // celebInfo its earlier value as previousValue, and any index past 10 throws
            // UnknownFieldException.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    goodsId = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    image = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    // BadgeTypeSerializer reads badge here; serialize writes with the same
                    // serializer, and childSerializers lists it at slot 2.
                    badge = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = decodeElementIndex,
                        deserializer = BadgeTypeSerializer,
                        previousValue = badge
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    stock = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    // CelebInfoSerializer must agree with the writer at index 4 and with slot 4 of
                    // childSerializers.
                    celebInfo = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = decodeElementIndex,
                        deserializer = CelebInfoSerializer,
                        previousValue = celebInfo
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    name = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000020
                }

                6 -> {
                    brief = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000040
                }

                7 -> {
                    price = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000080
                }

                8 -> {
                    // Read as a Double to match encodeDoubleElement and Double.serializer() at
                    // index 8.
                    discountRate = compositeDecoder.decodeDoubleElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000100
                }

                9 -> {
                    discountedPrice = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000200
                }

                10 -> {
                    // cursor is read like the other strings; serialize writes it only when
                    // non-empty, unless defaults are encoded.
                    cursor = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000400
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the eleven values in descriptor order; the bit for each
        // unread element stays clear.
        return NetworkGoods(
            bitField0,
            goodsId,
            image,
            badge,
            stock,
            celebInfo,
            name,
            brief,
            price,
            discountRate,
            discountedPrice,
            cursor
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    // Eleven serializers, one per index in descriptor order; reordering elements means changing
    // this array, the when branches and the encode calls together.
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            BadgeTypeSerializer,
            Long.serializer(),
            CelebInfoSerializer,
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Double.serializer(),
            Long.serializer(),
            String.serializer()
        )
}
