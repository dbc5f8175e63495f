/*
 * Writes NetworkFloatingInfoBadgeType as a bare int holding the entry's code, and reads it back by
 * matching that int against each entry's code.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BadgeTypeSerializer : KSerializer<NetworkFloatingInfoBadgeType> {
    /**
     * An INT primitive descriptor makes formats treat the badge as a plain number rather than as
     * an enum name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "NetworkBadgeType",
        PrimitiveKind.INT,
    )

    override fun serialize(encoder: Encoder, value: NetworkFloatingInfoBadgeType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkFloatingInfoBadgeType {
        // If two entries share a code, firstOrNull returns the one declared first.
        val decodedType = decoder.decodeInt()
        // Unknown codes fall back to None
        return NetworkFloatingInfoBadgeType.entries.firstOrNull { badgeType ->
            badgeType.code == decodedType
        } ?: NetworkFloatingInfoBadgeType.None
    }
}
