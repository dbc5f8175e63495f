/*
 * Converts NetworkPunchNoticeDetail to and from a five-field structure through the
 * kotlinx.serialization composite encoder and decoder. The descriptor fixes each field's name and
 * index, and childSerializers lists the matching serializers in that same index order. deserialize
 * and serialize address fields by those same indices. Every field is optional: decoding fills a
 * field that never arrives with a fixed default, and encoding leaves out a field equal to that
 * default unless the format asks for defaults, so a skipped field decodes back to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.InstantSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NetworkPunchNoticeDetailSerializer : GeneratedSerializer<NetworkPunchNoticeDetail> {
    /**
     * Element indices come from the order of the addElement calls: category 0, content 1, id 2,
     * publishTime 3, title 4. Moving one means renumbering the when branches, the bit masks and
     * the encode calls together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "kr.landebex.solroro.core.network.punch.model.NetworkPunchNoticeDetail",
            this,
            5
        ).also {
            it.addElement("category", true)
            it.addElement("content", true)
            it.addElement("id", true)
            it.addElement("publishTime", true)
            it.addElement("title", true)
        }

    /**
     * Must stay in descriptor index order, since position i is taken as the serializer of element
     * i.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            NoticeCategorySerializer,
            String.serializer(),
            Long.serializer(),
            InstantSerializer,
            String.serializer(),
        )

    override fun deserialize(decoder: Decoder): NetworkPunchNoticeDetail {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var category: NoticeCategory? = null
        var content: String? = null
        var title: String? = null
        var publishTime: DateTime? = null
        var id: Long = 0L
        // Bit i is set when element i is read, because the locals alone cannot show whether a
        // field arrived. Input holding only id 7 and title "A" ends with seenMask 0x04 or 0x10,
        // which is 0x14.
        var seenMask = 0
        var hasMore = true
        while (hasMore) {
            // The decoder picks the order of elements, and a repeated element overwrites the
            // local. DECODE_DONE ends the loop, and any other index outside 0 to 4 throws
            // UnknownFieldException.
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    hasMore = false
                }

                0 -> {
                    category =
                        composite.decodeSerializableElement(descriptor, 0, NoticeCategorySerializer, category)
                    seenMask = seenMask or 0x1
                }

                1 -> {
                    content = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }

                2 -> {
                    id = composite.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }

                3 -> {
                    publishTime =
                        composite.decodeSerializableElement(descriptor, 3, InstantSerializer, publishTime)
                    seenMask = seenMask or 0x8
                }

                4 -> {
                    title = composite.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure has to follow the loop so the decoder can close the structure opened by
        // beginStructure.
        composite.endStructure(descriptor)
        // Each clear bit selects the default. With seenMask 0x14, category becomes
        // NoticeCategory.Notice, content becomes "" and publishTime becomes ZeroIds.zeroId, while
        // id 7 and title "A" are kept. The casts only run when the bit shows the local was
        // assigned.
        return NetworkPunchNoticeDetail(
            category = if ((seenMask and 1) == 0) NoticeCategory.Notice else category as NoticeCategory,
            content = if ((seenMask and 2) == 0) "" else content as String,
            id = if ((seenMask and 4) == 0) -1 else id,
            publishTime = if ((seenMask and 8) == 0) ZeroIds.zeroId else publishTime as DateTime,
            title = if ((seenMask and 16) == 0) "" else title as String
)
    }

    override fun serialize(encoder: Encoder, value: NetworkPunchNoticeDetail) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // A field is written only if the format asks for defaults or the value differs from the
        // default the decoder supplies, which keeps an omitted field round-tripping to the same
        // value.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.category != NoticeCategory.Notice) {
            composite.encodeSerializableElement(
                descriptor,
                0,
                NoticeCategorySerializer,
                value.category
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            composite.encodeStringElement(
                descriptor,
                1,
                value.content
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 2, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.publishTime != ZeroIds.zeroId) {
            composite.encodeSerializableElement(
                descriptor,
                3,
                InstantSerializer,
                value.publishTime
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
            composite.encodeStringElement(descriptor, 4, value.title)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
