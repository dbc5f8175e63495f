package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a MissionState as its code; an unknown code reads as MissionState.InProgress.
 */
object EventPassUserCurrentMissionStateSerializer : KSerializer<MissionState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkEventPassUserCurrentMissionState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: MissionState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): MissionState {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return MissionState.entries.firstOrNull { it.code == code } ?: MissionState.InProgress
    }
}
