/*
 * Converts NetworkOrderInfo values to and from a fourteen-element structure through the
 * kotlinx.serialization encoder and decoder API. The elements cover order flags, prices and fees,
 * delivery info, the ordered goods list, the order number and two timestamps. The descriptor fixes
 * each element's name and index, and childSerializers, serialize and deserialize all follow that
 * same index order. Nested values go through NetworkDeliveryInfoSerializer, a list serializer
 * built on NetworkOrderedGoodsSerializer, InstantSerializer and NullableInstantSerializer.
 * serialize omits each element equal to the default it is compared with, unless the format
 * requests defaults; deserialize accepts elements in any order and reports the ones it saw through
 * a bitmask given to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import serialization.InstantSerializer
import serialization.NullableInstantSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * UNCHECKED_CAST is suppressed for the casts of the list serializer to KSerializer<List<Any?>>,
 * which appear here and in both serialize and deserialize.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object OrderInfoSerializer :
    GeneratedSerializer<app.network.goods.NetworkOrderInfo> {
    /**
     * Entry k serializes descriptor element k. Index 7 wraps NetworkOrderedGoodsSerializer in an
     * ArrayListSerializer, and index 10 uses the nullable Instant serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            NetworkDeliveryInfoSerializer,
            Long.serializer(),
            ArrayListSerializer(NetworkOrderedGoodsSerializer) as KSerializer<List<Any?>>,
            String.serializer(),
            InstantSerializer,
            NullableInstantSerializer,
            Long.serializer(),
            Long.serializer(),
            Long.serializer()
        )
    }

    /**
     * All fourteen elements are added as optional, and deserialize checks none of them for
     * presence.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.obritec.model.NetworkOrderInfo",
            app.network.goods.OrderInfoSerializer, 14
        ) {
            init {
                addElement("canModifyDeliveryInfo", true)
                addElement("canOrderCancel", true)
                addElement("cancelPrice", true)
                addElement("deliveryFee", true)
                addElement("regionDeliveryFee", true)
                addElement("deliveryInfo", true)
                addElement("id", true)
                addElement("items", true)
                addElement("orderNo", true)
                addElement("orderTime", true)
                addElement("payTime", true)
                addElement("price", true)
                addElement("discountedPrice", true)
                addElement("totalPrice", true)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: app.network.goods.NetworkOrderInfo
    ) {
        val structenc = encoder.beginStructure(descriptor)
        // The two booleans count false as the default, so true is always written and false is
        // written only when defaults are requested.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.canModifyDeliveryInfo
        )
            structenc.encodeBooleanElement(descriptor, 0, value.canModifyDeliveryInfo)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                1
            ) || value.canOrderCancel
        )
            structenc.encodeBooleanElement(descriptor, 1, value.canOrderCancel)
        // cancelPrice, the fees and the prices at indices 11 to 13 all treat 0L as their default,
        // unlike id at index 6, which treats -1L as its default.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.cancelPrice != 0L
        )
            structenc.encodeLongElement(descriptor, 2, value.cancelPrice)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.deliveryFee != 0L
        )
            structenc.encodeLongElement(descriptor, 3, value.deliveryFee)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                4
            ) || value.regionDeliveryFee != 0L
        )
            structenc.encodeLongElement(descriptor, 4, value.regionDeliveryFee)
        // deliveryInfo is compared with a NetworkDeliveryInfo built from 0, eight nulls and false,
        // and is written when != finds the two different.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                5
            ) || value.deliveryInfo != NetworkDeliveryInfo(0, null, null, null, null, null, null, null, null, false)
        )
            structenc.encodeSerializableElement(
                descriptor, 5, NetworkDeliveryInfoSerializer,
                value.deliveryInfo
            )
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                6
            ) || value.id != -1L
        )
            structenc.encodeLongElement(descriptor, 6, value.id)
        // An empty items list is omitted unless defaults are requested.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                7
            ) || value.items != emptyList<Any?>()
        )
            structenc.encodeSerializableElement(
                descriptor, 7,
                ArrayListSerializer(NetworkOrderedGoodsSerializer) as KSerializer<List<Any?>>,
                value.items
            )
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                8
            ) || value.orderNo != ""
        )
            structenc.encodeStringElement(descriptor, 8, value.orderNo)
        // orderTime is compared with the system clock's reading at this call and is written
        // whenever the two instants differ.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                9
            ) || value.orderTime != kotlinx.datetime.Clock.System.now()
        )
            structenc.encodeSerializableElement(
                descriptor, 9,
                InstantSerializer,
                value.orderTime
            )
        // null is the default for payTime; a non-null value is written through
        // encodeNullableSerializableElement.
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                10
            ) || value.payTime != null
        )
            structenc.encodeNullableSerializableElement(
                descriptor, 10,
                NullableInstantSerializer,
                value.payTime
            )
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                11
            ) || value.price != 0L
        )
            structenc.encodeLongElement(descriptor, 11, value.price)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                12
            ) || value.discountedPrice != 0L
        )
            structenc.encodeLongElement(descriptor, 12, value.discountedPrice)
        if (structenc.shouldEncodeElementDefault(
                descriptor,
                13
            ) || value.totalPrice != 0L
        )
            structenc.encodeLongElement(descriptor, 13, value.totalPrice)
        structenc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): app.network.goods.NetworkOrderInfo {
        var i: Int = 0
        var local0: kotlin.Boolean = false
        var local1: kotlin.Boolean = false
        var local2: kotlin.Long = 0L
        var local3: kotlin.Long = 0L
        var local4: kotlin.Long = 0L
        var local5: NetworkDeliveryInfo? = null
        var local6: kotlin.Long = 0L
        // The list local is typed List<Any?> to match the cast serializer used at index 7.
        var local7: kotlin.collections.List<kotlin.Any?>? = null
        var local8: kotlin.String? = null
        var local9: kotlinx.datetime.Instant? = null
        var local10: kotlinx.datetime.Instant? = null
        var local11: kotlin.Long = 0L
        var local12: kotlin.Long = 0L
        var local13: kotlin.Long = 0L
        val structdec = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index.
        structdec.decodeSequentially()
        var localindex = 0
        loop@ while (true) {
            // Each index that is read sets its local and its bit; DECODE_DONE ends the loop, and
            // unknown indices throw UnknownFieldException.
            val index0 = structdec.decodeElementIndex(descriptor)
            when (index0) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = structdec.decodeBooleanElement(descriptor, 0)
                    localindex = localindex or 1
                }
                1 -> {
                    local1 = structdec.decodeBooleanElement(descriptor, 1)
                    localindex = localindex or 2
                }
                2 -> {
                    local2 = structdec.decodeLongElement(descriptor, 2)
                    localindex = localindex or 4
                }
                3 -> {
                    local3 = structdec.decodeLongElement(descriptor, 3)
                    localindex = localindex or 8
                }
                4 -> {
                    local4 = structdec.decodeLongElement(descriptor, 4)
                    localindex = localindex or 16
                }
                5 -> {
                    // The previous value, which is null unless this index already appeared, is
                    // handed to the decoder along with the element serializer.
                    local5 = structdec.decodeSerializableElement(
                        descriptor,
                        5,
                        NetworkDeliveryInfoSerializer,
                        local5
                    )
                    localindex = localindex or 32
                }
                6 -> {
                    local6 = structdec.decodeLongElement(descriptor, 6)
                    localindex = localindex or 64
                }
                7 -> {
                    local7 = structdec.decodeSerializableElement(
                        descriptor,
                        7,
                        ArrayListSerializer(NetworkOrderedGoodsSerializer) as KSerializer<List<Any?>>,
                        local7
                    )
                    localindex = localindex or 128
                }
                8 -> {
                    local8 = structdec.decodeStringElement(descriptor, 8)
                    localindex = localindex or 256
                }
                9 -> {
                    local9 = structdec.decodeSerializableElement(
                        descriptor, 9,
                        InstantSerializer, local9
                    )
                    localindex = localindex or 512
                }
                10 -> {
                    // The nullable variant lets payTime decode as an explicit null as well as an
                    // instant.
                    local10 = structdec.decodeNullableSerializableElement(
                        descriptor, 10,
                        NullableInstantSerializer, local10
                    )
                    localindex = localindex or 1024
                }
                11 -> {
                    local11 = structdec.decodeLongElement(descriptor, 11)
                    localindex = localindex or 2048
                }
                12 -> {
                    local12 = structdec.decodeLongElement(descriptor, 12)
                    localindex = localindex or 4096
                }
                13 -> {
                    local13 = structdec.decodeLongElement(descriptor, 13)
                    localindex = localindex or 8192
                }
                else -> throw UnknownFieldException(index0)
            }
        }
        // Index k sets bit 1 shl k, so all fourteen elements give 16383; an input with only id,
        // items and orderNo gives 64 or 128 or 256, which is 448.
        i = localindex
        structdec.endStructure(descriptor)
        // The mask comes first, then the fourteen locals in index order; absent elements arrive as
        // false, 0L or null.
        return app.network.goods.NetworkOrderInfo(
            i, local0, local1, local2, local3,
            local4, local5, local6, local7, local8,
            local9, local10, local11, local12, local13
        )
    }
}
