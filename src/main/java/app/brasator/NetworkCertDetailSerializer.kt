/*
 * Converts NetworkCertDetail to and from an eight-element structure through the
 * kotlinx.serialization encoder and decoder APIs. serialize writes the elements in index order and
 * skips any that still holds its default, unless the format asks for defaults. deserialize starts
 * eight locals at those same defaults and overwrites each element the input contains. It sets one
 * presence bit per element read, then builds the object. The descriptor, childSerializers,
 * serialize and deserialize share one index-to-element mapping, so moving or retyping an element
 * means changing all four.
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

object NetworkCertDetailSerializer : GeneratedSerializer<NetworkCertDetail> {
	/**
	 * Every element is added as optional (the true flag), so input may omit any of them. Indices 0
	 * to 7 follow the order of these addElement calls.
	 */
	override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkCertDetail", this, 8).apply {
		addElement("celebGroupName", true)
		addElement("celebName", true)
		addElement("galnenorTitle", true)
		addElement("myImage", true)
		addElement("myNickName", true)
		addElement("currencyId", true)
		addElement("amount", true)
		addElement("createTime", true)
	}

	override fun serialize(encoder: Encoder, value: NetworkCertDetail) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// An element is written only if shouldEncodeElementDefault says defaults are wanted or the
		// value differs from its default. For example, amount = 0 is dropped under a format that
		// omits defaults, while amount = 5 is always written.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.celebGroupName != "")
			compositeEncoder.encodeStringElement(descriptor, 0, value.celebGroupName)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.celebName != "")
			compositeEncoder.encodeStringElement(descriptor, 1, value.celebName)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.galnenorTitle != "")
			compositeEncoder.encodeStringElement(descriptor, 2, value.galnenorTitle)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.myImage != "")
			compositeEncoder.encodeStringElement(descriptor, 3, value.myImage)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.myNickName != "")
			compositeEncoder.encodeStringElement(descriptor, 4, value.myNickName)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.currencyId != 0L)
			compositeEncoder.encodeLongElement(descriptor, 5, value.currencyId)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.amount != 0L)
			compositeEncoder.encodeLongElement(descriptor, 6, value.amount)
		// createTime is compared with ids.ZeroIds.zeroId and written with
		// serialization.InstantSerializer, the same serializer that deserialize and
		// childSerializers use for index 7.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.createTime != ids.ZeroIds.zeroId)
			compositeEncoder.encodeSerializableElement(descriptor, 7, serialization.InstantSerializer, value.createTime)
		compositeEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Long.serializer(), Long.serializer(), serialization.InstantSerializer)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NetworkCertDetail {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Elements are always read by index, whatever this returns
		compositeDecoder.decodeSequentially()
		// Bit n is set once element n has been read, so currencyId sets 32 and createTime sets
		// 128.
		var bitMask0 = 0
		var local0 = ""
		var local1 = ""
		var local2 = ""
		var local3 = ""
		var local4 = ""
		var local5 = 0L
		var local6 = 0L
		var local7 = ids.ZeroIds.zeroId
		var readingElements = true
		while (readingElements) {
			// decodeElementIndex returns -1 when no elements remain, and any other index outside 0
			// to 7 throws UnknownFieldException. A repeated element is read again and the later
			// value wins.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				0 -> {
					local0 = compositeDecoder.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					local1 = compositeDecoder.decodeStringElement(descriptor, 1)
					bitMask0 = bitMask0 or 2
				}
				2 -> {
					local2 = compositeDecoder.decodeStringElement(descriptor, 2)
					bitMask0 = bitMask0 or 4
				}
				3 -> {
					local3 = compositeDecoder.decodeStringElement(descriptor, 3)
					bitMask0 = bitMask0 or 8
				}
				4 -> {
					local4 = compositeDecoder.decodeStringElement(descriptor, 4)
					bitMask0 = bitMask0 or 16
				}
				5 -> {
					local5 = compositeDecoder.decodeLongElement(descriptor, 5)
					bitMask0 = bitMask0 or 32
				}
				6 -> {
					local6 = compositeDecoder.decodeLongElement(descriptor, 6)
					bitMask0 = bitMask0 or 64
				}
				7 -> {
					local7 = compositeDecoder.decodeSerializableElement(descriptor, 7, serialization.InstantSerializer, local7)
					bitMask0 = bitMask0 or 128
				}
				-1 -> {
					readingElements = false
				}

				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Arguments follow the constructor's order, not the element order: currencyId (local5) and
		// amount (local6) come right after the leading -1. With input holding only amount = 5 the
		// mask is 64, so amount is 5 and every other argument is its default.
		return NetworkCertDetail(-1, local5.takeIf { bitMask0 and 32 != 0 } ?: 0L, local6.takeIf { bitMask0 and 64 != 0 } ?: 0L, local0.takeIf { bitMask0 and 1 != 0 } ?: "", local1.takeIf { bitMask0 and 2 != 0 } ?: "", local2.takeIf { bitMask0 and 4 != 0 } ?: "", local3.takeIf { bitMask0 and 8 != 0 } ?: "", local4.takeIf { bitMask0 and 16 != 0 } ?: "", local7.takeIf { bitMask0 and 128 != 0 } ?: ids.ZeroIds.zeroId)
	}
}
