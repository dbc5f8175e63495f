/*
 * Encodes and decodes NetworkNoticeDetail through kotlinx.serialization as five optional keys:
 * category, content, id, publishTime and title. serialize writes an element when the encoder asks
 * for defaults or the value differs from its default: NoticeCategory.All, an empty string, -1 for
 * id, or ZeroIds.zeroId for publishTime. deserialize reads keys as the decoder reports them, sets
 * one bit per element seen, and builds the object through a constructor that takes that mask
 * first.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network2

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object NetworkNoticeDetailSerializer : GeneratedSerializer<NetworkNoticeDetail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.solroro.model.NetworkNoticeDetail", this, 5).apply {
        addElement("category", isOptional = true)
        addElement("content", isOptional = true)
        addElement("id", isOptional = true)
        addElement("publishTime", isOptional = true)
        addElement("title", isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: NetworkNoticeDetail) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.category != NoticeCategory.All) {
            output.encodeSerializableElement(descriptor, 0, NoticeCategorySerializer, value.category)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            output.encodeStringElement(descriptor, 1, value.content)
        }
        // The id default is -1, so an id of 0 is written while -1 is dropped when defaults are
        // off.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.id != -1) {
            output.encodeIntElement(descriptor, 2, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.publishTime != ZeroIds.zeroId) {
            output.encodeSerializableElement(descriptor, 3, InstantSerializer, value.publishTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
            output.encodeStringElement(descriptor, 4, value.title)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): NetworkNoticeDetail {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // One bit per element that was present in the input
        var bitMask0 = 0
        var local0: NoticeCategory? = null
        var local1: String? = null
        // The 0 here is only a starting value: when "id" is absent, the constructor gets 0
        // together with a mask whose bit 0b100 is clear.
        var local2 = 0
        var local3: DateTime? = null
        var local4: String? = null
        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index above 4 throws UnknownFieldException.
            when (index) {
                -1 -> break
                0 -> {
                    // NoticeCategorySerializer decodes the category, and the earlier local0 is
                    // passed in as the previous value if the key repeats.
                    local0 = input.decodeSerializableElement(descriptor, 0, NoticeCategorySerializer, local0)
                    bitMask0 = bitMask0 or 0b00000001
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }
                2 -> {
                    local2 = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0b00000100
                }
                3 -> {
                    local3 = input.decodeSerializableElement(descriptor, 3, InstantSerializer, local3)
                    bitMask0 = bitMask0 or 0b00001000
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0b00010000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: a notice with only "content" and "publishTime" gives the mask 0b01010 = 10, and
        // category, id and title go through unread.
        return NetworkNoticeDetail(bitMask0, local0, local1, local2, local3, local4)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Ordered like the descriptor, so InstantSerializer must stay at index 3, after
        // IntSerializer at 2.
        return arrayOf(NoticeCategorySerializer, StringSerializer, IntSerializer, InstantSerializer, StringSerializer)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
