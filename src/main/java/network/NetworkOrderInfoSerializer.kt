/*
 * Converts NetworkOrderInfo to and from an eleven-element structure: four Longs, a nested delivery
 * info, an order number, two instants, a list of items and two Boolean flags. serialize writes
 * each element only when the format asks for defaults or the value differs from its default.
 * deserialize reads indexes in whatever order the decoder gives them and records each one in a bit
 * mask. The items serializer is taken from NetworkOrderInfo.childSerializers through
 * childSerializers(). serialize calls childSerializers() on every call, while deserialize calls it
 * once before its loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network

import serialization.InstantSerializer

import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object NetworkOrderInfoSerializer: kotlinx.serialization.internal.GeneratedSerializer<NetworkOrderInfo> {
    /**
     * Indexes run 0 to 10 in this order. The wire keys orderTime and payTime carry the properties
     * orderDateTime and payDateTime.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.qualania.model.NetworkOrderInfo", this, 11).apply {
        addElement("id", true)
        addElement("deliveryFee", true)
        addElement("price", true)
        addElement("cancelPrice", true)
        addElement("deliveryInfo", true)
        addElement("orderNo", true)
        addElement("orderTime", true)
        addElement("payTime", true)
        addElement("items", true)
        addElement("canModifyDeliveryInfo", true)
        addElement("canReserveCancel", true)
    }
    
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: network.NetworkOrderInfo) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        // Defaults differ by element: -1 for id and 0 for the three amounts. So, with defaults not
        // encoded, an order with id 7 and price 0 writes id but not price.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            structuredEncoder.encodeLongElement(descriptor, 0, value.id)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 1) || value.deliveryFee != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 1, value.deliveryFee)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 2) || value.price != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 2, value.price)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 3) || value.cancelPrice != 0L) {
            structuredEncoder.encodeLongElement(descriptor, 3, value.cancelPrice)
        }
        // Delivery info is compared for equality with a newly built NetworkDeliveryInfo(). One
        // equal to it is omitted, and anything else goes through NetworkDeliveryInfoSerializer.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 4) || value.deliveryInfo != NetworkDeliveryInfo()) {
            structuredEncoder.encodeSerializableElement(descriptor, 4, network.NetworkDeliveryInfoSerializer, value.deliveryInfo)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 5) || value.orderNo != "") {
            structuredEncoder.encodeStringElement(descriptor, 5, value.orderNo)
        }
        // Both instants are omitted when equal to ZeroIds.zeroId, the same rule the admin notice
        // serializer uses for its time.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 6) || value.orderDateTime != ZeroIds.zeroId) {
            structuredEncoder.encodeSerializableElement(descriptor, 6, serialization.InstantSerializer, value.orderDateTime)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 7) || value.payDateTime != ZeroIds.zeroId) {
            structuredEncoder.encodeSerializableElement(descriptor, 7, serialization.InstantSerializer, value.payDateTime)
        }
        // An empty items list is omitted. Its serializer is entry 8 of
        // childSerializers(), cast so that it accepts the list as Any?.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 8) || value.items != emptyList<Any?>()) {
            structuredEncoder.encodeSerializableElement(descriptor, 8, childSerializers()[8] as kotlinx.serialization.KSerializer<Any?>, value.items)
        }
        // The two flags are written only when true, unless the format asks for defaults.
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 9) || value.canModifyDeliveryInfo) {
            structuredEncoder.encodeBooleanElement(descriptor, 9, value.canModifyDeliveryInfo)
        }
        if (structuredEncoder.shouldEncodeElementDefault(descriptor, 10) || value.canReserveCancel) {
            structuredEncoder.encodeBooleanElement(descriptor, 10, value.canReserveCancel)
        }
        structuredEncoder.endStructure(descriptor)
    }
    
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): network.NetworkOrderInfo {
        // Bits 1 through 1024 map to indexes 0 through 10. An order carrying only id and items
        // gives 1 or 256 = 257, and all eleven elements give 2047.
        var bitMask0 = 0
        val localDescriptor = descriptor
        // Fetched once, so every items element read in the loop uses the same list serializer.
        val serializers = childSerializers()
        var local0 = 0L
        var local1 = 0L
        var local2 = 0L
        var local3 = 0L
        var local4: NetworkDeliveryInfo? = null
        var local5: String? = null
        var local6: DateTime? = null
        var local7: DateTime? = null
        var local8: List<*>? = null
        var local9 = false
        var local10 = false
        val structuredDecoder = decoder.beginStructure(localDescriptor)
        // Elements are always read by index, whatever this returns
        structuredDecoder.decodeSequentially()
        run loop@ {
            while (true) {
                // An index above 10 throws UnknownFieldException. A repeated index overwrites what
                // was read before.
                when (val decodeElementIndex = structuredDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> return@loop
                    0 -> {
                        local0 = structuredDecoder.decodeLongElement(localDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = structuredDecoder.decodeLongElement(localDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = structuredDecoder.decodeLongElement(localDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = structuredDecoder.decodeLongElement(localDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        // The delivery info read so far, if any, is passed to
                        // NetworkDeliveryInfoSerializer as the previous value.
                        local4 = structuredDecoder.decodeSerializableElement(localDescriptor, 4, network.NetworkDeliveryInfoSerializer, local4)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        local5 = structuredDecoder.decodeStringElement(localDescriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        local6 = structuredDecoder.decodeSerializableElement(localDescriptor, 6, serialization.InstantSerializer, local6)
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        local7 = structuredDecoder.decodeSerializableElement(localDescriptor, 7, serialization.InstantSerializer, local7)
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        // The list serializer returns Any?, so its result is cast back to List<*>?
                        // to fit local8.
                        local8 = structuredDecoder.decodeSerializableElement(localDescriptor, 8, serializers[8], local8) as List<*>?
                        bitMask0 = bitMask0 or 256
                    }
                    9 -> {
                        local9 = structuredDecoder.decodeBooleanElement(localDescriptor, 9)
                        bitMask0 = bitMask0 or 512
                    }
                    10 -> {
                        local10 = structuredDecoder.decodeBooleanElement(localDescriptor, 10)
                        bitMask0 = bitMask0 or 1024
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }
        structuredDecoder.endStructure(localDescriptor)
        // Elements that were not read arrive as 0L, null or false, so an absent id is 0L rather
        // than -1. The mask sent with them records which ones came from the input.
        return network.NetworkOrderInfo(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10)
    }
    
    public override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Only index 8 is taken from this array, and every other entry is named directly. The
        // order must match the descriptor.
        val others = network.NetworkOrderInfo.childSerializers
        return arrayOf<kotlinx.serialization.KSerializer<*>>(kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, kotlinx.serialization.internal.LongSerializer, network.NetworkDeliveryInfoSerializer, kotlinx.serialization.internal.StringSerializer, serialization.InstantSerializer, serialization.InstantSerializer, others[8], kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.BooleanSerializer)
    }
    
    public override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
