/*
 * Converts NetworkGoodsMyOrder to and from five optional elements: id, items, orderNo, orderTime
 * and cursor. The list serializer for items is not built here but taken from slot 1 of
 * NetworkGoodsMyOrder.childSerializers, which serialize, deserialize and childSerializers all
 * read. serialize writes only elements that differ from their defaults unless the format encodes
 * defaults. deserialize collects present elements into a bit mask and passes it with the raw
 * values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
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
object NetworkGoodsMyOrderSerializer
    : GeneratedSerializer<NetworkGoodsMyOrder> {
    // Serial name "id" at index 0 carries the Kotlin property orderId, so the input key and the
    // property name differ.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyOrder",
            NetworkGoodsMyOrderSerializer,
            5
        ).also {
            it.addElement("id", true)
            it.addElement("items", true)
            it.addElement("orderNo", true)
            it.addElement("orderTime", true)
            it.addElement("cursor", true)
        }

    override fun serialize(encoder: Encoder, value: NetworkGoodsMyOrder) {
        val elementOutput = encoder.beginStructure(descriptor)
        // An orderId of -1 is skipped unless the format encodes defaults; any other number, 0
        // included, is written.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 0) || value.orderId != -1L) {
            elementOutput.encodeLongElement(descriptor, 0, value.orderId)
        }
        // The list is compared by contents, so any empty list counts as the default and is left
        // out.
        if (elementOutput.shouldEncodeElementDefault(descriptor, 1) || value.items != emptyList<MyOrderItem>()) {
            // Slot 1 of NetworkGoodsMyOrder.childSerializers must hold the serializer for
            // List<MyOrderItem>, because this generic cast is not checked at run time.
            elementOutput.encodeSerializableElement(
                descriptor,
                1,
                NetworkGoodsMyOrder.childSerializers[1] as KSerializer<List<MyOrderItem>>,
                value.items as List<MyOrderItem>
            )
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 2) || value.orderNo != "") {
            elementOutput.encodeStringElement(descriptor, 2, value.orderNo)
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 3) || value.orderTime != Clock.System.now()
        ) {
            // InstantSerializer handles orderTime here, in deserialize and in childSerializers, so
            // the three must change together.
            elementOutput.encodeSerializableElement(
                descriptor,
                3,
                InstantSerializer,
                value.orderTime
            )
        }
        if (elementOutput.shouldEncodeElementDefault(descriptor, 4) || value.cursor != "") {
            elementOutput.encodeStringElement(descriptor, 4, value.cursor)
        }
        elementOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkGoodsMyOrder {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Read once before the loop so slot 1 is the same list serializer for every items element
        // decoded.
        val childSerializers = NetworkGoodsMyOrder.childSerializers;
        compositeDecoder.decodeSequentially()
        // Bits 0x01 to 0x10 follow indices 0 to 4; input with id, orderNo and cursor gives 0x01 or
        // 0x04 or 0x10, which is 0x15.
        var bitField0 = 0;

        // orderId stays 0, not -1, when id is absent; only the clear bit 0 distinguishes that case
        // from an explicit 0.
        var orderId = 0L
        var items: List<MyOrderItem>? = null
        var orderNo: String? = null
        var orderTime: Instant? = null
        var cursor: String? = null

        var endOfLoop: Boolean = false
        while (!endOfLoop) {
            // A repeated key decodes again: the strings and the id overwrite, while items and
            // orderTime get the earlier value as previousValue. Indices above 4 throw
            // UnknownFieldException.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    endOfLoop = true
                }

                0 -> {
                    orderId = compositeDecoder.decodeLongElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    items = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = decodeElementIndex,
                        deserializer = childSerializers[1] as KSerializer<List<MyOrderItem>>,
                        previousValue = items
                    )
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    orderNo = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    orderTime = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = decodeElementIndex,
                        deserializer = InstantSerializer,
                        previousValue = orderTime
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    cursor = compositeDecoder.decodeStringElement(
                        descriptor = descriptor,
                        index = decodeElementIndex
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Argument order is the mask first, then the five values in descriptor order.
        return NetworkGoodsMyOrder(
            bitField0,
            orderId,
            items,
            orderNo,
            orderTime,
            cursor
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    // Slot 1 must be the same object that serialize and deserialize cast to
    // KSerializer<List<MyOrderItem>>, so it is taken from NetworkGoodsMyOrder.childSerializers
    // instead of being built here.
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = NetworkGoodsMyOrder.childSerializers;
        return arrayOf(
            Long.serializer(),
            childSerializers[1],
            String.serializer(),
            InstantSerializer,
            String.serializer()
        )
    }
}
