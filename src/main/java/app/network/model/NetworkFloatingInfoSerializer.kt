/*
 * Converts NetworkFloatingInfo to and from a structured format by hand, in the shape the
 * kotlinx.serialization plugin would generate. The descriptor fixes ten optional elements by
 * index, and childSerializers, deserialize and serialize all address those same indexes, so the
 * three must stay in step. Decoding starts every property at a fallback value and overwrites it as
 * elements arrive. Encoding skips any property that still equals that same fallback unless the
 * format requests defaults, so an omitted key and a default value turn into each other on a round
 * trip. Several wire names differ from the properties they fill, for example bgImage fills
 * backgroundImageUrl and startTime fills startDateTime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

import serialization.InstantSerializer
import ids.ZeroIds
import kotlinx.datetime.Instant
import network.model.FloatingInfoLinkType
import network.model.NetworkLinkTypeSerializer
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
object NetworkFloatingInfoSerializer : GeneratedSerializer<NetworkFloatingInfo> {
	/**
	 * Element order sets the indexes used everywhere below, from badge at 0 to title at 9. Because
	 * every element is optional, input missing any of them still decodes.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.main.model.NetworkFloatingInfo", this, 10)
			.apply {
				addElement("badge", isOptional = true)
				addElement("bgImage", isOptional = true)
				addElement("displayWeight", isOptional = true)
				addElement("endTime", isOptional = true)
				addElement("iconImage", isOptional = true)
				addElement("id", isOptional = true)
				addElement("link", isOptional = true)
				addElement("linkType", isOptional = true)
				addElement("startTime", isOptional = true)
				addElement("title", isOptional = true)
			}

	/**
	 * Index 0 and index 7 use BadgeTypeSerializer and NetworkLinkTypeSerializer.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		BadgeTypeSerializer,
		String.serializer(),
		Int.serializer(),
		InstantSerializer,
		String.serializer(),
		Long.serializer(),
		String.serializer(),
		NetworkLinkTypeSerializer,
		InstantSerializer,
		String.serializer(),
	)

	/**
	 * Elements are read in whatever order the decoder reports them. A repeated key is assigned
	 * again, so its last value wins.
	 */
	override fun deserialize(decoder: Decoder): NetworkFloatingInfo = decoder.decodeStructure(descriptor) {
		var isAllFieldRead = false

		// These starting values are the fallbacks for absent keys. Each must equal the default
		// that serialize checks for the same index, or an omitted element would not come back as
		// the value that was encoded.
		var badgeType: NetworkFloatingInfoBadgeType = NetworkFloatingInfoBadgeType.None
		var backgroundImageUrl: String = ""
		var displayWeight: Int = 0
		var endDateTime: Instant = ZeroIds.zeroId
		var foregroundImageUrl: String = ""
		var id: Long = 0
		var link: String = ""
		var linkType: FloatingInfoLinkType = FloatingInfoLinkType.App
		var startDateTime: Instant = ZeroIds.zeroId
		var title: String = ""

		while (isAllFieldRead.not()) {
			// DECODE_DONE ends the loop, and any index outside 0 to 9 is rejected with
			// UnknownFieldException instead of being skipped.
			when (val elementIndex = decodeElementIndex(descriptor = descriptor)) {
				CompositeDecoder.Companion.DECODE_DONE -> {
					isAllFieldRead = true
				}

				0 -> {
					// Badge and link type go through their own serializers, and previousValue
					// passes the current fallback to that deserializer.
					badgeType = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = BadgeTypeSerializer,
						previousValue = badgeType
					)
				}

				1 -> {
					backgroundImageUrl = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				2 -> {
					displayWeight = decodeIntElement(descriptor = descriptor, index = elementIndex)
				}

				3 -> {
					endDateTime = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = InstantSerializer,
						previousValue = endDateTime
					)
				}

				4 -> {
					foregroundImageUrl = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				5 -> {
					id = decodeLongElement(descriptor = descriptor, index = elementIndex)
				}

				6 -> {
					link = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				7 -> {
					linkType = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = NetworkLinkTypeSerializer,
						previousValue = linkType
					)
				}

				8 -> {
					startDateTime = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = InstantSerializer,
						previousValue = startDateTime
					)
				}

				9 -> {
					title = decodeStringElement(descriptor = descriptor, index = elementIndex)
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		// Every constructor argument is passed by name, so the data class's own defaults play no
		// part in decoding.
		NetworkFloatingInfo(
			badgeType = badgeType,
			backgroundImageUrl = backgroundImageUrl,
			displayWeight = displayWeight,
			endDateTime = endDateTime,
			foregroundImageUrl = foregroundImageUrl,
			id = id,
			link = link,
			linkType = linkType,
			startDateTime = startDateTime,
			title = title
		)
	}

	override fun serialize(encoder: Encoder, value: NetworkFloatingInfo) = encoder.encodeStructure(descriptor) {
		// Elements holding their default value are written only when the format asks for defaults
		if (
			shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.badgeType != NetworkFloatingInfoBadgeType.None
		) {
			encodeSerializableElement(
				descriptor = descriptor,
				index = 0,
				serializer = BadgeTypeSerializer,
				value = value.badgeType
			)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.backgroundImageUrl != "") {
			encodeStringElement(descriptor = descriptor, index = 1, value = value.backgroundImageUrl)
		}
		// For example, a displayWeight of 0 with defaults off writes no displayWeight key, and
		// deserialize then restores 0.
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.displayWeight != 0) {
			encodeIntElement(descriptor = descriptor, index = 2, value = value.displayWeight)
		}
		if (
			shouldEncodeElementDefault(
				descriptor = descriptor,
				index = 3
			) || value.endDateTime != ZeroIds.zeroId
		) {
			encodeSerializableElement(
				descriptor = descriptor,
				index = 3,
				serializer = InstantSerializer,
				value = value.endDateTime
			)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 4) || value.foregroundImageUrl != "") {
			encodeStringElement(descriptor = descriptor, index = 4, value = value.foregroundImageUrl)
		}
		// The id default checked here is 0, the same fallback deserialize starts from.
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 5) || value.id != 0L) {
			encodeLongElement(descriptor = descriptor, index = 5, value = value.id)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 6) || value.link != "") {
			encodeStringElement(descriptor = descriptor, index = 6, value = value.link)
		}
		// Link type App counts as the default, so it is left out in the same way as the empty
		// strings.
		if (
			shouldEncodeElementDefault(
				descriptor = descriptor,
				index = 7
			) || value.linkType != FloatingInfoLinkType.App
		) {
			encodeSerializableElement(
				descriptor = descriptor,
				index = 7,
				serializer = NetworkLinkTypeSerializer,
				value = value.linkType
			)
		}
		if (
			shouldEncodeElementDefault(
				descriptor = descriptor,
				index = 8
			) || value.startDateTime != ZeroIds.zeroId
		) {
			encodeSerializableElement(
				descriptor = descriptor,
				index = 8,
				serializer = InstantSerializer,
				value = value.startDateTime
			)
		}
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 9) || value.title != "") {
			encodeStringElement(descriptor = descriptor, index = 9, value = value.title)
		}
	}
}
