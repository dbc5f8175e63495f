/*
 * Converts BadgeType to and from a single integer, writing each entry's code and turning a read
 * integer back into the entry whose code matches.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkInAppStoreItemBadgeSerializer : KSerializer<BadgeType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInAppStoreItemBadge", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: BadgeType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): BadgeType {
        val id = decoder.decodeInt()
        // A code with no matching entry falls back to BadgeType.None, so an unlisted integer
        // decodes instead of throwing here.
        return BadgeType.entries.firstOrNull { it.code == id } ?: BadgeType.None
    }
}
