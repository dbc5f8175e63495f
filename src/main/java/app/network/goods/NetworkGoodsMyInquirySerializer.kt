/*
 * Converts NetworkGoodsMyInquiry to and from a kotlinx.serialization structure with seven optional
 * indexed elements. The descriptor fixes each name and index. childSerializers lists the matching
 * serializers in the same order, and deserialize and serialize both use those indexes. Decoding
 * fills placeholder locals and a bitmask of the indexes it saw, then passes both to the class
 * constructor. Encoding writes an element only when its value differs from its comparison value or
 * the format asks for defaults.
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
object NetworkGoodsMyInquirySerializer : GeneratedSerializer<NetworkGoodsMyInquiry> {
    /**
     * Indexes 0 to 6 come from this call order. createTime is index 0 and cursor is index 6, and
     * every when branch and encode call must match. The true flag makes each element optional.
     */
    override final val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.obritec.model.NetworkGoodsMyInquiry", this, 7).apply {
            addElement("createTime", true)
            addElement("goodsImage", true)
            addElement("goodsName", true)
            addElement("id", true)
            addElement("state", true)
            addElement("title", true)
            addElement("cursor", true)
        }

    /**
     * Entry n must serialize descriptor element n. For instance, index 4 pairs
     * NetworkMyInquiryStateSerializer with state.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        InstantSerializer,
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        NetworkMyInquiryStateSerializer,
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): NetworkGoodsMyInquiry = decoder.decodeStructure(descriptor) {
        // Bit n records that element n was read. For example, createTime, id and cursor give 1 + 8
        // + 64 = 73, and that mask goes to the constructor as its first argument.
        var bitmask = 0
        // An element whose bit stays clear reaches the constructor as null, or as 0L for id.
        var createTime = null as Instant?
        var goodsImage = null as String?
        var goodsName = null as String?
        var id = 0L
        // The state local holds an InquiryState even though it is decoded through
        // NetworkMyInquiryStateSerializer.
        var state = null as InquiryState?
        var title = null as String?
        var cursor = null as String?

        loop@ while (true) when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            // If an index appears twice, the later value overwrites the earlier one. Input without
            // an end marker keeps looping, because only -1 breaks out.
            0 -> {
                createTime = decodeSerializableElement(descriptor, index = 0, deserializer = InstantSerializer, previousValue = createTime)
                bitmask = bitmask or (1 shl 0)
            }
            1 -> {
                goodsImage = decodeStringElement(descriptor, index = 1)
                bitmask = bitmask or (1 shl 1)
            }
            2 -> {
                goodsName = decodeStringElement(descriptor, index = 2)
                bitmask = bitmask or (1 shl 2)
            }
            3 -> {
                id = decodeLongElement(descriptor, index = 3)
                bitmask = bitmask or (1 shl 3)
            }
            4 -> {
                // previousValue passes any state decoded earlier to the deserializer.
                state = decodeSerializableElement(descriptor, index = 4, deserializer = NetworkMyInquiryStateSerializer, previousValue = state)
                bitmask = bitmask or (1 shl 4)
            }
            5 -> {
                title = decodeStringElement(descriptor, index = 5)
                bitmask = bitmask or (1 shl 5)
            }
            6 -> {
                cursor = decodeStringElement(descriptor, index = 6)
                bitmask = bitmask or (1 shl 6)
            }
            else -> throw UnknownFieldException(index)
        }

        // Any index outside 0 to 6 has already thrown UnknownFieldException, so every value here
        // came from a known element.
        NetworkGoodsMyInquiry(bitmask, createTime, goodsImage, goodsName, id, state, title, cursor)
    }

    override fun serialize(encoder: Encoder, value: NetworkGoodsMyInquiry) {
        // Each element is written when shouldEncodeElementDefault is true for its index or its
        // value differs from the comparison value.
        encoder.encodeStructure(descriptor) {
            // createTime is compared with Clock.System.now(), read at the moment of encoding.
            if (shouldEncodeElementDefault(descriptor, 0) || value.createTime != Clock.System.now()) {
                encodeSerializableElement(descriptor, index = 0, serializer = InstantSerializer, value = value.createTime)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.goodsImage != "") {
                encodeStringElement(descriptor, index = 1, value = value.goodsImage)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.goodsName != "") {
                encodeStringElement(descriptor, index = 2, value = value.goodsName)
            }
            // Unlike the -1L used for id in the other serializers, id here is compared with 0L. So
            // with defaults off, an id of 0 is omitted.
            if (shouldEncodeElementDefault(descriptor, 3) || value.id != 0L) {
                encodeLongElement(descriptor, index = 3, value = value.id)
            }
            // A state equal to InquiryState.Waiting is left out unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 4) || value.state != InquiryState.Waiting) {
                encodeSerializableElement(descriptor, index = 4, serializer = NetworkMyInquiryStateSerializer, value = value.state)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.title != "") {
                encodeStringElement(descriptor, index = 5, value = value.title)
            }
            // An empty cursor is omitted when defaults are off, so a decoder reading that output
            // finds no element at index 6.
            if (shouldEncodeElementDefault(descriptor, 6) || value.cursor != "") {
                encodeStringElement(descriptor, index = 6, value = value.cursor)
            }
        }
    }
}
