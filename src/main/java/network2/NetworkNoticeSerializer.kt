/*
 * Converts Notice to and from kotlinx.serialization formats as six elements: category through
 * NoticeCategorySerializer, id, publishTime as an Instant through InstantSerializer, title, cursor
 * and themeId. serialize skips each element equal to its default (NoticeCategory.All, -1L for both
 * ids, ZeroIds.zeroId, empty strings) unless the format encodes defaults. deserialize collects any
 * subset in any order into nullable locals plus a presence bitmask, and the constructor receives
 * both. The descriptor, both methods and childSerializers share one index order and must be edited
 * together.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkNoticeSerializer : GeneratedSerializer<Notice> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "kr.landebex.solroro.core.network.solroro.model.NetworkNotice",
        this,
        6
    ).apply {
        // Indices run category 0, id 1, publishTime 2, title 3, cursor 4, themeId 5; every element
        // is optional.
        addElement("category", true)
        addElement("id", true)
        addElement("publishTime", true)
        addElement("title", true)
        addElement("cursor", true)
        addElement("themeId", true)
    }

    override fun serialize(encoder: Encoder, value: Notice) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With defaults skipped, a notice with category All, id 12, an empty cursor and themeId -1
        // writes id, plus publishTime and title only where they differ from their defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.category != NoticeCategory.All) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, NoticeCategorySerializer, value.category)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.id != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 1, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.publishTime != ZeroIds.zeroId) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                InstantSerializer,
                value.publishTime
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.title != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.cursor != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.cursor)
        }
        // A themeId of 0 is still written; only -1 is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.themeId != -1L) {
            compositeEncoder.encodeLongElement(descriptor, 5, value.themeId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Notice {
        val compositeDecoder = decoder.beginStructure(descriptor)


        var localCategory: NoticeCategory? = null
        var localId: Long? = null
        var localPublishTime: DateTime? = null
        var localTitle: String? = null
        var localCursor: String? = null
        var localThemeId: Long? = null

        // One bit per element that was present in the input
        var bitFlag = 0

	    // Each case ORs in bit 1 shl index, so input with id, title and themeId gives 0b10 or
	    // 0b1000 or 0b100000 = 42. Indices other than -1 and 0..5 throw UnknownFieldException.
	    while(true) {
		    when(val index = compositeDecoder.decodeElementIndex(descriptor)) {
			    -1 -> break
			    0 -> {
				    bitFlag = bitFlag or 0b1
				    // The category read earlier, or null, is passed as the previous value;
				    // publishTime follows the same pattern.
				    localCategory = compositeDecoder.decodeSerializableElement(
					    descriptor, index,
						NoticeCategorySerializer,
					    localCategory
				    )
			    }
				1 -> {
					bitFlag = bitFlag or 0b10
					localId = compositeDecoder.decodeLongElement(descriptor, index)
				}
				2 -> {
					bitFlag = bitFlag or 0b100
					localPublishTime = compositeDecoder.decodeSerializableElement(
						descriptor, index,
						InstantSerializer,
						localPublishTime
					)
				}
				3 -> {
					bitFlag = bitFlag or 0b1000
					localTitle = compositeDecoder.decodeStringElement(descriptor, index)
				}
				4 -> {
					bitFlag = bitFlag or 0b10000
					localCursor = compositeDecoder.decodeStringElement(descriptor, index)
				}
			    5 -> {
				    bitFlag = bitFlag or 0b100000
				    localThemeId = compositeDecoder.decodeLongElement(descriptor, index)
			    }
			    else -> throw UnknownFieldException(index)
		    }
	    }
	    compositeDecoder.endStructure(descriptor)
        // Only id and themeId fall back to 0L; category, publishTime, title and cursor may be
        // null, and bitFlag marks which were present.
        return Notice(
            bitFlag,
            localCategory,
            localId ?: 0L,
            localPublishTime,
            localTitle,
            localCursor,
            localThemeId ?: 0L,
        )
    }

    /**
     * Order must match indices 0..5: the category serializer, Long, Instant, two Strings, then
     * Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            NoticeCategorySerializer,
            LongSerializer,
            InstantSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer
        )
    }

}
