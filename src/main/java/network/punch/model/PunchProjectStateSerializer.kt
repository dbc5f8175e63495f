/*
 * Converts ProjectState values to and from a single integer code; deserialize looks the code up in
 * ProjectState.all, and serialize writes the value's code.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PunchProjectStateSerializer : KSerializer<ProjectState> {
	override val descriptor: SerialDescriptor =
		PrimitiveSerialDescriptor(
			serialName = "NetworkPunchProjectState",
			kind = PrimitiveKind.INT
		)

	override fun deserialize(decoder: Decoder): ProjectState {
		// The search runs through ProjectState.all in order, so if two entries share a code the
		// first one is returned.
		val code = decoder.decodeInt()
		// Unknown codes fall back to Waiting
		return ProjectState.all.firstOrNull { it.code == code } ?: ProjectState.Waiting
	}

	/**
	 * Each ProjectState, Waiting included, is written by its code.
	 */
	override fun serialize(encoder: Encoder, value: ProjectState) {
		encoder.encodeInt(value.code)
	}
}
