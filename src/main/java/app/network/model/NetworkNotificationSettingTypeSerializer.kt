/*
 * Maps NetworkNotificationSettingType to and from its Int value, using a primitive INT descriptor.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNotificationSettingTypeSerializer : KSerializer<NetworkNotificationSettingType> {
    override fun deserialize(decoder: Decoder): NetworkNotificationSettingType {
        val value = decoder.decodeInt()
        // Picks the first entry whose value matches the decoded Int. An Int with no matching entry
        // becomes News, so re-encoding it writes News's value rather than the original number.
        return NetworkNotificationSettingType.entries.firstOrNull { it.value == value } ?: NetworkNotificationSettingType.News
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNotificationSettingType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkNotificationSettingType) = encoder.encodeInt(value.value)
}
