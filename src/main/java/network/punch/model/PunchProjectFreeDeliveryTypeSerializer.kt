/*
 * Converts AmountType values to and from a single integer code; deserialize looks the code up in
 * AmountType.all, and serialize writes the value's code.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PunchProjectFreeDeliveryTypeSerializer : KSerializer<AmountType> {
	override val descriptor: SerialDescriptor =
		PrimitiveSerialDescriptor(
			serialName = "NetworkPunchProjectFreeDeliveryType",
			kind = PrimitiveKind.INT
		)

	override fun deserialize(decoder: Decoder): AmountType {
		// The search runs through AmountType.all in order, so if two entries share a code the
		// first one wins.
		val code = decoder.decodeInt()
		// Unknown codes fall back to Quantity
		return AmountType.all.firstOrNull { it.code == code } ?: AmountType.Quantity
	}

	/**
	 * Any AmountType is written by its code, including Quantity.
	 */
	override fun serialize(encoder: Encoder, value: AmountType) {
		encoder.encodeInt(value.code)
	}
}
