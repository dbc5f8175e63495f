/*
 * Serializes NetworkPunchProjectGoalProgress as a three-element structure: fiatCurrencyCode, goal
 * and present. The descriptor fixes each element's index, and childSerializers, deserialize and
 * serialize all address the elements by those same indices. Every element is optional, so decoding
 * starts from defaults, and encoding skips any element equal to its default unless the encoder
 * asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
// Relies on the serialization runtime's plugin-only descriptor and exception types
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.punch.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PunchProjectGoalProgressSerializer : GeneratedSerializer<NetworkPunchProjectGoalProgress> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.punch.model.NetworkPunchProjectGoalProgress", this, 3).apply {
			// The true flag marks each element optional, so input that lacks a key still decodes.
			addElement("fiatCurrencyCode", true)
			addElement("goal", true)
			addElement("present", true)
		}

	/**
	 * The order must match descriptor indices 0, 1 and 2: a string, then two longs.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer,
		LongSerializer,
		LongSerializer
	)

	override fun deserialize(decoder: Decoder): NetworkPunchProjectGoalProgress {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// These starting values are the same defaults that serialize compares against, so an
		// element omitted on write decodes back to the same value.
		var fiatCurrencyCode = ""
		var goal = 0L
		var present = 0L
		// decodeElementIndex returns -1 once no elements remain, and any index above 2 throws
		// UnknownFieldException.
		loop@ while (true) {
			when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
				-1 -> break@loop
				0 -> fiatCurrencyCode = compositeDecoder.decodeStringElement(descriptor, 0)
				1 -> goal = compositeDecoder.decodeLongElement(descriptor, 1)
				2 -> present = compositeDecoder.decodeLongElement(descriptor, 2)
				else -> throw UnknownFieldException(elementIndex)
			}
		}

		// endStructure runs only after the loop has consumed every element.
		compositeDecoder.endStructure(descriptor)
		return NetworkPunchProjectGoalProgress(
			fiatCurrencyCode = fiatCurrencyCode,
			goal = goal,
			present = present
		)
	}

	override fun serialize(encoder: Encoder, value: NetworkPunchProjectGoalProgress) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// Example: for ("", 0, 500), only present is written, unless shouldEncodeElementDefault
		// returns true for index 0 or 1.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.fiatCurrencyCode != "") {
			compositeEncoder.encodeStringElement(descriptor, 0, value.fiatCurrencyCode)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.goal != 0L) {
			compositeEncoder.encodeLongElement(descriptor, 1, value.goal)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.present != 0L) {
			compositeEncoder.encodeLongElement(descriptor, 2, value.present)
		}
		compositeEncoder.endStructure(descriptor)
	}
}
