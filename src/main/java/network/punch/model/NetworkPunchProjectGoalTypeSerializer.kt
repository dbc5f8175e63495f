/*
 * Stores a GoalType as the plain Int in its value property rather than as an enum name.
 */
package network.punch.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPunchProjectGoalTypeSerializer : KSerializer<GoalType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "NetworkPunchProjectGoalType",
            PrimitiveKind.INT,
        )

    override fun deserialize(decoder: Decoder): GoalType {
        val value = decoder.decodeInt()
        // Takes the first entry whose value matches. An Int matching no entry decodes as
        // GoalType.Quantity instead of failing.
        return GoalType.entries.firstOrNull { it.value == value } ?: GoalType.Quantity
    }

    override fun serialize(encoder: Encoder, value: GoalType) {
        encoder.encodeInt(value.value)
    }
}
