/*
 * Converts NetworkOrderedGoods to and from a kotlinx.serialization structure with thirteen
 * optional indexed elements. The descriptor fixes the names and indexes 0 to 12, and
 * childSerializers lists the serializer for each index in the same order. The list at index 11
 * uses a serializer declared on NetworkOrderedGoods, so decoding and encoding share one
 * definition. Decoding fills placeholder locals and an Int bitmask of the indexes it saw, then
 * passes both to the constructor. Encoding writes an element only when it differs from its
 * comparison value or the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.goods

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NetworkOrderedGoodsSerializer : GeneratedSerializer<NetworkOrderedGoods> {
    /**
     * Thirteen elements use bits 0 to 12, so a full mask is 8191 and fits in an Int. Adding an
     * element means updating this list, childSerializers, both when branches and the encode calls
     * together.
     */
    override final val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkOrderedGoods", this, 13).apply {
            addElement("amount", true)
            addElement("erEnableData", true)
            addElement("canInquiry", true)
            addElement("canOrderConfirm", true)
            addElement("ercId", true)
            addElement("goodsImage", true)
            addElement("goodsName", true)
            addElement("id", true)
            addElement("optionName", true)
            addElement("discountedPrice", true)
            addElement("state", true)
            addElement("trackingInfos", true)
            addElement("confirmTime", true)
        }

    /**
     * Entry n serializes element n. Index 11 is read from NetworkOrderedGoods.childSerializers, so
     * its list element type is set there rather than here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        NetworkEREnableDataSerializer,
        Boolean.serializer(),
        Boolean.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        NetworkOrderStateSerializer,
        NetworkOrderedGoods.childSerializers[11],
        InstantSerializer,
    )

    override fun deserialize(decoder: Decoder): NetworkOrderedGoods = decoder.decodeStructure(descriptor) {
        // Bit n marks element n as read. For example, amount plus state gives 1 + 1024 = 1025, and
        // that mask goes to the constructor first.
        var bitmask = 0
        var amount = 0L
        // Object-typed elements start as null and the numeric ones as 0L. The constructor receives
        // these whenever the matching bit is clear.
        var erEnableData = null as ErEnableData?
        var canInquiry = false
        var canOrderConfirm = false
        var ercId = 0L
        var goodsImage = null as String?
        var goodsName = null as String?
        var id = 0L
        var optionName = null as String?
        var discountedPrice = 0L
        var state = null as OrderState?
        // The element type is fixed by the list serializer in NetworkOrderedGoods.childSerializers.
        var trackingInfos = null as List<Nothing>?
        var confirmTime = null as Instant?

        loop@ while (true) when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            // If the format yields an index twice, the later value replaces the earlier one.
            0 -> {
                amount = decodeLongElement(descriptor, index = 0)
                bitmask = bitmask or (1 shl 0)
            }
            1 -> {
                // previousValue passes any erEnableData already decoded to
                // NetworkEREnableDataSerializer.
                erEnableData = decodeSerializableElement(descriptor, index = 1, deserializer = NetworkEREnableDataSerializer, previousValue = erEnableData)
                bitmask = bitmask or (1 shl 1)
            }
            2 -> {
                // Booleans are read as primitives, so no serializer object is needed.
                canInquiry = decodeBooleanElement(descriptor, index = 2)
                bitmask = bitmask or (1 shl 2)
            }
            3 -> {
                canOrderConfirm = decodeBooleanElement(descriptor, index = 3)
                bitmask = bitmask or (1 shl 3)
            }
            4 -> {
                ercId = decodeLongElement(descriptor, index = 4)
                bitmask = bitmask or (1 shl 4)
            }
            5 -> {
                goodsImage = decodeStringElement(descriptor, index = 5)
                bitmask = bitmask or (1 shl 5)
            }
            6 -> {
                goodsName = decodeStringElement(descriptor, index = 6)
                bitmask = bitmask or (1 shl 6)
            }
            7 -> {
                id = decodeLongElement(descriptor, index = 7)
                bitmask = bitmask or (1 shl 7)
            }
            8 -> {
                optionName = decodeStringElement(descriptor, index = 8)
                bitmask = bitmask or (1 shl 8)
            }
            9 -> {
                discountedPrice = decodeLongElement(descriptor, index = 9)
                bitmask = bitmask or (1 shl 9)
            }
            10 -> {
                state = decodeSerializableElement(descriptor, index = 10, deserializer = NetworkOrderStateSerializer, previousValue = state)
                bitmask = bitmask or (1 shl 10)
            }
            11 -> {
                // childSerializers[11] is stored as a loosely typed KSerializer, so it is cast to
                // the list type of the trackingInfos local before decoding.
                @Suppress("UNCHECKED_CAST")
                trackingInfos = decodeSerializableElement(
                    descriptor,
                    index = 11,
                    deserializer = NetworkOrderedGoods.childSerializers[11] as KSerializer<List<Nothing>?>,
                    previousValue = trackingInfos
                )
                // Setting bit 11 tells the constructor that trackingInfos came from the input.
                bitmask = bitmask or (1 shl 11)
            }
            12 -> {
                confirmTime = decodeSerializableElement(descriptor, index = 12, deserializer = InstantSerializer, previousValue = confirmTime)
                bitmask = bitmask or (1 shl 12)
            }
            else -> throw UnknownFieldException(index)
        }

        // Arguments follow descriptor order after the mask. Reordering them would pair values with
        // the wrong fields.
        NetworkOrderedGoods(bitmask, amount, erEnableData, canInquiry, canOrderConfirm, ercId, goodsImage, goodsName, id,
            optionName, discountedPrice, state, trackingInfos, confirmTime)
    }

    override fun serialize(encoder: Encoder, value: NetworkOrderedGoods) {
        // Each element is written when shouldEncodeElementDefault is true for its index or its
        // value differs from the comparison value.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.amount != 0L) {
                encodeLongElement(descriptor, index = 0, value = value.amount)
            }
            // erEnableData is compared with a newly built ErEnableData() through equals.
            if (shouldEncodeElementDefault(descriptor, 1) || value.erEnableData != ErEnableData()) {
                encodeSerializableElement(descriptor, index = 1, serializer = NetworkEREnableDataSerializer, value = value.erEnableData)
            }
            // With defaults off, a false canInquiry is omitted and only true is written.
            // canOrderConfirm works the same way.
            if (shouldEncodeElementDefault(descriptor, 2) || value.canInquiry) {
                encodeBooleanElement(descriptor, index = 2, value = value.canInquiry)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.canOrderConfirm) {
                encodeBooleanElement(descriptor, index = 3, value = value.canOrderConfirm)
            }
            // An ercId or id of -1 is treated as the default and skipped when defaults are off.
            if (shouldEncodeElementDefault(descriptor, 4) || value.ercId != -1L) {
                encodeLongElement(descriptor, index = 4, value = value.ercId)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.goodsImage != "") {
                encodeStringElement(descriptor, index = 5, value = value.goodsImage)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.goodsName != "") {
                encodeStringElement(descriptor, index = 6, value = value.goodsName)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.id != -1L) {
                encodeLongElement(descriptor, index = 7, value = value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.optionName != "") {
                encodeStringElement(descriptor, index = 8, value = value.optionName)
            }
            // Element 9 is filled from value.price.
            if (shouldEncodeElementDefault(descriptor, 9) || value.price != 0L) {
                encodeLongElement(descriptor, index = 9, value = value.price)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.state != OrderState.Waiting) {
                encodeSerializableElement(descriptor, index = 10, serializer = NetworkOrderStateSerializer, value = value.state)
            }
            // List equality compares elements, so any empty trackingInfos list matches emptyList
            // and is skipped when defaults are off.
            if (shouldEncodeElementDefault(descriptor, 11) || value.trackingInfos != emptyList<Any>()) {
                // The shared index-11 serializer is cast to KSerializer<Any?> so that
                // value.trackingInfos can be passed to it.
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(
                    descriptor,
                    index = 11,
                    serializer = NetworkOrderedGoods.childSerializers[11] as KSerializer<Any?>,
                    value = value.trackingInfos
                )
            }
            // confirmTime is compared with Clock.System.now(), read at the moment of encoding.
            if (shouldEncodeElementDefault(descriptor, 12) || value.confirmTime != Clock.System.now()) {
                encodeSerializableElement(descriptor, index = 12, serializer = InstantSerializer, value = value.confirmTime)
            }
        }
    }
}
