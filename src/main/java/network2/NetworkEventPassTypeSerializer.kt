package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a MissionRewardType as its code; an unknown code reads as MissionRewardType.Premium.
 */
object NetworkEventPassTypeSerializer : KSerializer<MissionRewardType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkEventPassType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: MissionRewardType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): MissionRewardType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return MissionRewardType.entries.firstOrNull { it.code == code } ?: MissionRewardType.Premium
    }
}
