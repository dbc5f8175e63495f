/*
 * Converts NetworkComment to and from a fifteen-element structure. Each element is optional on
 * input and may be omitted on output when it holds its default. Strings default to empty, Longs to
 * 0L and Booleans to false. The two ids default to -1 and -1L, and createTime defaults to
 * ids.ZeroIds.zeroId. serialize and deserialize walk the same indices 0 to 14 that the descriptor
 * defines, and childSerializers lists their serializers in that order. deserialize tracks which
 * elements were read in a bit mask before calling the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brasator

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object NetworkCommentSerializer : GeneratedSerializer<NetworkComment> {
	/**
	 * Fifteen elements, all optional, at indices 0 to 14 in this order; serialize,
	 * childSerializers and deserialize all depend on these positions.
	 */
	override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkComment", this, 15).apply {
		addElement("content", true)
		addElement("createTime", true)
		addElement("deleted", true)
		addElement("id", true)
		addElement("likeCnt", true)
		addElement("liked", true)
		addElement("mentionNickName", true)
		addElement("reported", true)
		addElement("reviewing", true)
		addElement("subReplyCount", true)
		addElement("writerId", true)
		addElement("writerImage", true)
		addElement("writerLevelIcon", true)
		addElement("writerNickName", true)
		addElement("cursor", true)
	}

	override fun serialize(encoder: Encoder, value: NetworkComment) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.content != "")
			compositeEncoder.encodeStringElement(descriptor, 0, value.content)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.createTime != ids.ZeroIds.zeroId)
			compositeEncoder.encodeSerializableElement(descriptor, 1, serialization.InstantSerializer, value.createTime)
		// For Booleans the test is the value itself: false is the default, so deleted, liked,
		// reported and reviewing are written only when true or when the format wants defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.deleted)
			compositeEncoder.encodeBooleanElement(descriptor, 2, value.deleted)
		// id is an Int whose default is -1, so a real id of 0 is still written; only -1 is
		// skipped.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.id != -1)
			compositeEncoder.encodeIntElement(descriptor, 3, value.id)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.likeCnt != 0L)
			compositeEncoder.encodeLongElement(descriptor, 4, value.likeCnt)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.liked)
			compositeEncoder.encodeBooleanElement(descriptor, 5, value.liked)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.mentionNickName != "")
			compositeEncoder.encodeStringElement(descriptor, 6, value.mentionNickName)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.reported)
			compositeEncoder.encodeBooleanElement(descriptor, 7, value.reported)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.reviewing)
			compositeEncoder.encodeBooleanElement(descriptor, 8, value.reviewing)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.subReplyCount != 0L)
			compositeEncoder.encodeLongElement(descriptor, 9, value.subReplyCount)
		// writerId is a Long with default -1L; likeCnt and subReplyCount, also Longs, default to
		// 0L instead.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.writerId != -1L)
			compositeEncoder.encodeLongElement(descriptor, 10, value.writerId)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.writerImage != "")
			compositeEncoder.encodeStringElement(descriptor, 11, value.writerImage)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.writerLevelIcon != "")
			compositeEncoder.encodeStringElement(descriptor, 12, value.writerLevelIcon)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.writerNickName != "")
			compositeEncoder.encodeStringElement(descriptor, 13, value.writerNickName)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.cursor != "")
			compositeEncoder.encodeStringElement(descriptor, 14, value.cursor)
		compositeEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Index 3 is Int.serializer() while indices 4, 9 and 10 are Long.serializer(), matching
		// the encode and decode calls for those positions.
		return arrayOf(String.serializer(), serialization.InstantSerializer, Boolean.serializer(), Int.serializer(), Long.serializer(), Boolean.serializer(), String.serializer(), Boolean.serializer(), Boolean.serializer(), Long.serializer(), Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NetworkComment {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Elements are always read by index, whatever this returns
		compositeDecoder.decodeSequentially()
		// Fifteen presence bits, from 1 for content up to 16384 for cursor, all fit in this one
		// Int.
		var bitMask0 = 0
		var local0 = ""
		var local1 = ids.ZeroIds.zeroId
		var local2 = false
		// local3 and local10 start at -1 and -1L, the defaults serialize leaves out, so an omitted
		// id decodes back to -1.
		var local3 = -1
		var local4 = 0L
		var local5 = false
		var local6 = ""
		var local7 = false
		var local8 = false
		var local9 = 0L
		var local10 = -1L
		var local11 = ""
		var local12 = ""
		var local13 = ""
		var local14 = ""
		var readingElements = true
		while (readingElements) {
			// Loops until decodeElementIndex returns -1; an index outside 0 to 14 throws
			// UnknownFieldException, and a repeated element overwrites the earlier value.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				0 -> {
					local0 = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					// The current local1 is passed as the previous value to
					// serialization.InstantSerializer.
					local1 = compositeDecoder.decodeSerializableElement(descriptor, 1, serialization.InstantSerializer, local1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					local3 = compositeDecoder.decodeIntElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					local4 = compositeDecoder.decodeLongElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					local5 = compositeDecoder.decodeBooleanElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				6 -> {
					local6 = compositeDecoder.decodeStringElement(descriptor, 6)
					bitMask0 = bitMask0 or 64
				}
				7 -> {
					local7 = compositeDecoder.decodeBooleanElement(descriptor, 7)
					bitMask0 = bitMask0 or 128
				}
				8 -> {
					local8 = compositeDecoder.decodeBooleanElement(descriptor, 8)
					bitMask0 = bitMask0 or 256
				}
				9 -> {
					local9 = compositeDecoder.decodeLongElement(descriptor, 9)
					bitMask0 = bitMask0 or 512
				}
				10 -> {
					local10 = compositeDecoder.decodeLongElement(descriptor, 10)
					bitMask0 = bitMask0 or 1024
				}
				11 -> {
					local11 = compositeDecoder.decodeStringElement(descriptor, 11)
					bitMask0 = bitMask0 or 2048
				}
				12 -> {
					local12 = compositeDecoder.decodeStringElement(descriptor, 12)
					bitMask0 = bitMask0 or 4096
				}
				13 -> {
					local13 = compositeDecoder.decodeStringElement(descriptor, 13)
					bitMask0 = bitMask0 or 8192
				}
				14 -> {
					local14 = compositeDecoder.decodeStringElement(descriptor, 14)
					bitMask0 = bitMask0 or 16384
				}
				-1 -> {
					readingElements = false
				}

				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Unlike NetworkCertDetail, the arguments after the leading -1 follow element order 0 to
		// 14. For input with only liked = true and writerId = 7, the mask is 32 + 1024 = 1056.
		// Those two take the read values, and every other argument gets its default.
		return NetworkComment(-1, local0.takeIf { bitMask0 and 1 != 0 } ?: "", local1.takeIf { bitMask0 and 2 != 0 } ?: ids.ZeroIds.zeroId, local2.takeIf { bitMask0 and 4 != 0 } ?: false, local3.takeIf { bitMask0 and 8 != 0 } ?: -1, local4.takeIf { bitMask0 and 16 != 0 } ?: 0L, local5.takeIf { bitMask0 and 32 != 0 } ?: false, local6.takeIf { bitMask0 and 64 != 0 } ?: "", local7.takeIf { bitMask0 and 128 != 0 } ?: false, local8.takeIf { bitMask0 and 256 != 0 } ?: false, local9.takeIf { bitMask0 and 512 != 0 } ?: 0L, local10.takeIf { bitMask0 and 1024 != 0 } ?: -1L, local11.takeIf { bitMask0 and 2048 != 0 } ?: "", local12.takeIf { bitMask0 and 4096 != 0 } ?: "", local13.takeIf { bitMask0 and 8192 != 0 } ?: "", local14.takeIf { bitMask0 and 16384 != 0 } ?: "")
	}
}
