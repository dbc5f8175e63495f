/*
 * Encodes NetworkNotificationType as its Int code and decodes by searching the entries for that
 * code, so the wire carries a plain integer. A code with no matching entry decodes to Unspecific
 * instead of failing.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkNotificationTypeSerializer : KSerializer<NetworkNotificationType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNotificationType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkNotificationType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkNotificationType {
        val code = decoder.decodeInt()
        // If several entries share a code, find returns the first in declaration order.
        return NetworkNotificationType.entries.find {
            it.code == code
        } ?: NetworkNotificationType.Unspecific
    }
}
