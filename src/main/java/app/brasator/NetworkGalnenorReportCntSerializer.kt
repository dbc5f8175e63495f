/*
 * Converts NetworkGalnenorReportCnt to and from a one-element structure holding reportCnt.
 * serialize writes the count only when it is nonzero or the format asks for defaults. deserialize
 * accepts only index 0 or the end marker.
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
 * Serializer for NetworkGalnenorReportCnt, a single optional Long. A missing reportCnt decodes as
 * 0.
 */
object NetworkGalnenorReportCntSerializer : GeneratedSerializer<NetworkGalnenorReportCnt> {
	override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.officialfanding.model.NetworkGalnenorReportCnt", this, 1).apply {
		addElement("reportCnt", true)
	}

	override fun serialize(encoder: Encoder, value: NetworkGalnenorReportCnt) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// A count of 0L matches the default and is omitted, so encoding and then decoding a zero
		// count still yields 0.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.reportCnt != 0L)
			compositeEncoder.encodeLongElement(descriptor, 0, value.reportCnt)
		compositeEncoder.endStructure(descriptor)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(Long.serializer())
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return emptyArray()
	}

	override fun deserialize(decoder: Decoder): NetworkGalnenorReportCnt {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Elements are always read by index, whatever this returns
		compositeDecoder.decodeSequentially()
		var bitMask0 = 0
		var local0 = 0L
		var readingElements = true
		while (readingElements) {
			// Index 0 is the only element, so any index other than 0 or -1 throws
			// UnknownFieldException.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				0 -> {
					local0 = compositeDecoder.decodeLongElement(descriptor, 0)
					bitMask0 = bitMask0 or 1
				}
				-1 -> {
					readingElements = false
				}

				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Bit 1 records whether reportCnt was read; if it was not, the 0L default is passed after
		// the leading -1.
		return NetworkGalnenorReportCnt(-1, local0.takeIf { bitMask0 and 1 != 0 } ?: 0L)
	}
}
