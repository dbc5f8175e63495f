/*
 * Converts NetworkNotificationSetting to and from a two-element structure, with isOn at index 0
 * and type at index 1, in the shape of plugin-generated code. Deserialize starts from isOn false
 * and type News and overwrites whichever elements arrive, so missing keys fall back to those
 * values. Serialize writes an element only when it differs from that fallback or when the format
 * requests defaults. A setting that is off with type News can therefore encode as an empty
 * structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.model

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
internal object NetworkNotificationSettingSerializer : GeneratedSerializer<NetworkNotificationSetting> {
	/**
	 * Both elements are optional. Their order here must match the index branches below and the
	 * childSerializers array.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			"kr.landebex.solroro.core.network.main.model.NetworkNotificationSetting",
			this,
			2
		)
			.apply {
				addElement("isOn", isOptional = true)
				addElement("type", isOptional = true)
			}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(Boolean.serializer(), NetworkNotificationSettingTypeSerializer)

	override fun deserialize(decoder: Decoder): NetworkNotificationSetting = decoder.decodeStructure(descriptor) {
		var isAllFieldRead = false

		var type: NetworkNotificationSettingType = NetworkNotificationSettingType.News
		var isOn: Boolean = false

		// Elements may arrive in any order, and an index other than 0 or 1 throws
		// UnknownFieldException.
		while (isAllFieldRead.not()) {
			when (
				val elementIndex = decodeElementIndex(
					descriptor = descriptor
				)
			) {
				CompositeDecoder.Companion.DECODE_DONE -> {
					isAllFieldRead = true
				}

				0 -> {
					isOn = decodeBooleanElement(descriptor = descriptor, index = elementIndex)
				}

				1 -> {
					type = decodeSerializableElement(
						descriptor = descriptor,
						index = elementIndex,
						deserializer = NetworkNotificationSettingTypeSerializer,
						previousValue = type
					)
				}

				else -> throw UnknownFieldException(elementIndex)
			}
		}

		// isOn and type are passed by position after the leading argument, so they must line up
		// with the constructor's parameter order.
		NetworkNotificationSetting(3, isOn, type)
	}

	override fun serialize(encoder: Encoder, value: NetworkNotificationSetting) = encoder.encodeStructure(descriptor) {
		// Elements holding their default value are written only when the format asks for defaults
		if (shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.isOn) {
			// isOn is written only when true, unless the format requests defaults.
			encodeBooleanElement(descriptor = descriptor, index = 0, value = value.isOn)
		}
		if (
			shouldEncodeElementDefault(
				descriptor = descriptor,
				index = 1
			) || value.type != NetworkNotificationSettingType.News
		) {
			encodeSerializableElement(
				descriptor = descriptor,
				index = 1,
				serializer = NetworkNotificationSettingTypeSerializer,
				value = value.type
			)
		}
	}
}
