package app.network.model

import i10.CommunityScreenHelpers
import marker.MarkerKindB
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BadgeTypeSerializer : KSerializer<NetworkFloatingInfoBadgeType> {
    override val descriptor: SerialDescriptor = CommunityScreenHelpers.registerSerialDescriptor(
        "NetworkBadgeType",
        MarkerKindB.g,
    )

    override fun serialize(encoder: Encoder, value: NetworkFloatingInfoBadgeType) {
        // Only the code is written, and deserialize matches on that same code.
        encoder.q(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkFloatingInfoBadgeType {
        // Codes are compared with ==. If two entries shared a code, the first one in declaration
        // order would win.
        val decodedType = decoder.h()
        // Unknown codes fall back to None
        return NetworkFloatingInfoBadgeType.entries.firstOrNull { badgeType ->
            badgeType.code == decodedType
        } ?: NetworkFloatingInfoBadgeType.None
    }
}
