/*
 * Converts a popup entry to and from four optional elements: a Long id, an Int display order, and
 * two strings for an image and a link. The wire names id, order, image and link correspond by
 * index to popupId, displayOrder, imageUrl and linkUrl. Decoding collects whatever elements arrive
 * plus a bit mask, then passes order before id to the constructor. Encoding drops popupId -1,
 * displayOrder 0 and empty strings unless defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A serializer for the [NetworkPopup] class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object NetworkPopupSerializer : GeneratedSerializer<NetworkPopup> {
    /**
     * The index order id, order, image, link must match childSerializers and both the decode and
     * encode branches.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkPopup",
        this,
        4,
    ).apply {
        addElement("id", true)
        addElement("order", true)
        addElement("image", true)
        addElement("link", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
    )
    override fun deserialize(decoder: Decoder): NetworkPopup {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0
        var flag = true
        // Example: input holding only image and link leaves i = 0x4 or 0x8 = 0xC, with p0 and p1
        // both still 0.
        var i = 0
        var p0 = 0L
        var p1 = 0
        var p2: String? = null
        var p3: String? = null
        while (flag) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    p0 = input.decodeLongElement(descriptor, 0)
                    i = i or 0x1
                }
                1 -> {
                    // The order element is read as an Int, unlike the Long id at index 0.
                    p1 = input.decodeIntElement(descriptor, 1)
                    i = i or 0x2
                }
                2 -> {
                    p2 = input.decodeStringElement(descriptor, 2)
                    i = i or 0x4
                }
                3 -> {
                    p3 = input.decodeStringElement(descriptor, 3)
                    i = i or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = i
        input.endStructure(descriptor)
        // p1 (the Int order) is passed before p0 (the Long id), so the arguments follow the
        // constructor's parameter types rather than index order; the distinct Int and Long types
        // keep the two from being swapped unnoticed.
        return NetworkPopup(bitMask0, p1, p0, p2, p3)
    }
    override fun serialize(encoder: Encoder, value: NetworkPopup) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // popupId is omitted when it is -1, while displayOrder is omitted when it is 0, so an id
        // of 0 is still written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.popupId != -1L) {
            output.encodeLongElement(descriptor, 0, value.popupId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.displayOrder != 0) {
            output.encodeIntElement(descriptor, 1, value.displayOrder)
        }
        // imageUrl and linkUrl are each omitted when empty.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.imageUrl != "") {
            output.encodeStringElement(descriptor, 2, value.imageUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.linkUrl != "") {
            output.encodeStringElement(descriptor, 3, value.linkUrl)
        }
        output.endStructure(descriptor)
    }
}
