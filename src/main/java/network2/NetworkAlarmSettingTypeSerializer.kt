package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an AlarmType as its code; an unknown code reads as AlarmType.News.
 */
object NetworkAlarmSettingTypeSerializer : KSerializer<AlarmType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkAlarmSettingType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: AlarmType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): AlarmType {
        val code = decoder.decodeInt()
        return AlarmType.entries.firstOrNull { it.code == code } ?: AlarmType.News
    }
}
