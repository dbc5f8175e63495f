/*
 * Converts NetworkGalnenorCommentExist to and from a five-element structure of two Long ids and
 * three flags. On the wire, the properties commentId and isExistComment are named replyId and
 * isExistReply, so only the descriptor ties those names to the properties. serialize skips any id
 * equal to -1L and any flag that is false unless the format asks for defaults. deserialize reads
 * elements in whatever order they arrive and marks each in a bit mask before building the object.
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

/**
 * Serializer for NetworkGalnenorCommentExist. The two ids default to -1L and the three flags to
 * false, so an empty object decodes to exactly those values.
 */
object NetworkGalnenorCommentExistSerializer : GeneratedSerializer<NetworkGalnenorCommentExist> {
	/**
	 * Index order here (galnenorId, isExistGalnenor, replyId, isExistReply, isAggregationComplete)
	 * is the order serialize, childSerializers and deserialize use.
	 */
	override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorCommentExist", this, 5).apply {
		addElement("galnenorId", true)
		addElement("isExistGalnenor", true)
		addElement("replyId", true)
		addElement("isExistReply", true)
		addElement("isAggregationComplete", true)
	}

	override fun serialize(encoder: Encoder, value: NetworkGalnenorCommentExist) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// An id of -1L counts as the default and is left out, so a real id of 0L is still written.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.galnenorId != -1L)
			compositeEncoder.encodeLongElement(descriptor, 0, value.galnenorId)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isExistGalnenor)
			compositeEncoder.encodeBooleanElement(descriptor, 1, value.isExistGalnenor)
		// The commentId property goes out under the element name replyId at index 2.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.commentId != -1L)
			compositeEncoder.encodeLongElement(descriptor, 2, value.commentId)
		// isExistComment goes out as isExistReply, and only when it is true or defaults are
		// requested.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.isExistComment)
			compositeEncoder.encodeBooleanElement(descriptor, 3, value.isExistComment)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isAggregationComplete)
			compositeEncoder.encodeBooleanElement(descriptor, 4, value.isAggregationComplete)
		compositeEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(Long.serializer(), Boolean.serializer(), Long.serializer(), Boolean.serializer(), Boolean.serializer())
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NetworkGalnenorCommentExist {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Elements are always read by index, whatever this returns
		compositeDecoder.decodeSequentially()
		// Presence bits are galnenorId 1, isExistGalnenor 2, replyId 4, isExistReply 8 and
		// isAggregationComplete 16.
		var bitMask0 = 0
		var local0 = -1L
		var local1 = false
		var local2 = -1L
		var local3 = false
		var local4 = false
		var readingElements = true
		while (readingElements) {
			// Reading stops at -1, and any index other than 0 to 4 throws UnknownFieldException.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				0 -> {
					local0 = compositeDecoder.decodeLongElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					local2 = compositeDecoder.decodeLongElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					local3 = compositeDecoder.decodeBooleanElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				-1 -> {
					readingElements = false
				}

				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// With input holding only replyId = 12 and isExistReply = true, the mask is 4 + 8 = 12.
		// commentId becomes 12 and isExistComment becomes true, while the other three arguments
		// take their defaults.
		return NetworkGalnenorCommentExist(-1, local0.takeIf { bitMask0 and 1 != 0 } ?: -1L, local1.takeIf { bitMask0 and 2 != 0 } ?: false, local2.takeIf { bitMask0 and 4 != 0 } ?: -1L, local3.takeIf { bitMask0 and 8 != 0 } ?: false, local4.takeIf { bitMask0 and 16 != 0 } ?: false)
	}
}
