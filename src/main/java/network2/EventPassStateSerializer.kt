package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an EventPassState as its code; an unknown code reads as EventPassState.Closed.
 */
object EventPassStateSerializer : KSerializer<EventPassState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkEventPassState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: EventPassState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): EventPassState {
        val code = decoder.decodeInt()
        return EventPassState.entries.firstOrNull { it.code == code } ?: EventPassState.Closed
    }
}
