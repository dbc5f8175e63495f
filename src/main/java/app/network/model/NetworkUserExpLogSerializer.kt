/*
 * Converts NetworkUserExpLog to and from an eight-element structure, written by hand in the shape
 * of plugin output. The descriptor, childSerializers and the index branches in deserialize and
 * serialize share one index order, from id at 0 to cursor at 7. Decoding begins with fallback
 * values and replaces them as elements are read. Encoding leaves out elements still equal to those
 * fallbacks unless defaults are requested, which keeps the two directions symmetric. Four wire
 * names differ from the properties they fill: logTime, earnExp, cumExp and bonusEarnExp become
 * dateTime, amount, totalAmount and extraAmount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object NetworkUserExpLogSerializer : GeneratedSerializer<NetworkUserExpLog> {
	/**
	 * All eight elements are optional, so any subset of them may appear in the input.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkUserExpLog", this, 8)
			.apply {
				addElement("id", isOptional = true)
				addElement("title", isOptional = true)
				addElement("subTitle", isOptional = true)
				addElement("logTime", isOptional = true)
				addElement("earnExp", isOptional = true)
				addElement("cumExp", isOptional = true)
				addElement("bonusEarnExp", isOptional = true)
				addElement("cursor", isOptional = true)
			}

	/**
	 * Entries follow descriptor order. Index 3 is the only element that needs a custom serializer,
	 * for the Instant.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Long.serializer(),
		String.serializer(),
		String.serializer(),
		InstantSerializer,
		Long.serializer(),
		Long.serializer(),
		Long.serializer(),
		String.serializer(),
	)

	override fun deserialize(decoder: Decoder): NetworkUserExpLog = decoder.decodeStructure(descriptor) {
		var isAllFieldRead = false

		// id falls back to -1 rather than 0, and serialize checks for the same -1, so an absent id
		// and -1 turn into each other.
		var id: Long = -1
		var title: String = ""
		var subTitle: String = ""
		var logTime: Instant = ZeroIds.zeroId
		var earnExp: Long = 0
		var cumExp: Long = 0
		var bonusEarnExp: Long = 0
		var cursor: String = ""

		while (isAllFieldRead.not()) {
			// Indexes may come in any order, and a repeated one overwrites the earlier value.
			// Anything outside 0 to 7 throws UnknownFieldException.
			when (val elementIndex = decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.Companion.DECODE_DONE -> {
					isAllFieldRead = true
				}

				0 -> {
					id = decodeLongElement(descriptor = descriptor, index = elementIndex)
				}

				1 -> {
					title = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				2 -> {
					subTitle = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				3 -> {
					logTime = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = InstantSerializer,
						previousValue = logTime
					)
				}

				4 -> {
					earnExp = decodeLongElement(descriptor = descriptor, index = elementIndex)
				}

				5 -> {
					cumExp = decodeLongElement(descriptor = descriptor, index = elementIndex)
				}

				6 -> {
					bonusEarnExp = decodeLongElement(descriptor = descriptor, index = elementIndex)
				}

				7 -> {
					cursor = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		// All eight values are passed by name, so the data class's own defaults play no part in
		// decoding.
		NetworkUserExpLog(
			id = id,
			title = title,
			subTitle = subTitle,
			dateTime = logTime,
			amount = earnExp,
			totalAmount = cumExp,
			extraAmount = bonusEarnExp,
			cursor = cursor
		)
	}

	override fun serialize(encoder: Encoder, value: NetworkUserExpLog) = encoder.encodeStructure(descriptor) {
		// Elements holding their default value are written only when the format asks for defaults
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.id != -1L) {
			// For example, an id of 42 is always written, while an id of -1 is written only if the
			// format requests defaults.
			encodeLongElement(descriptor = descriptor, index = 0, value = value.id)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.title != "") {
			encodeStringElement(descriptor = descriptor, index = 1, value = value.title)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.subTitle != "") {
			encodeStringElement(descriptor = descriptor, index = 2, value = value.subTitle)
		}
		if (
			shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.dateTime != ZeroIds.zeroId
		) {
			// The Instant is compared against ZeroIds.zeroId, the same fallback that deserialize
			// starts from.
			encodeSerializableElement(
				descriptor = descriptor,
				index = 3,
				serializer = InstantSerializer,
				value = value.dateTime
			)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 4) || value.amount != 0L) {
			encodeLongElement(descriptor = descriptor, index = 4, value = value.amount)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 5) || value.totalAmount != 0L) {
			encodeLongElement(descriptor = descriptor, index = 5, value = value.totalAmount)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 6) || value.extraAmount != 0L) {
			encodeLongElement(descriptor = descriptor, index = 6, value = value.extraAmount)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 7) || value.cursor != "") {
			encodeStringElement(descriptor = descriptor, index = 7, value = value.cursor)
		}
	}
}
