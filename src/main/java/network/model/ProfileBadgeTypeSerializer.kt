/*
 * Maps ProfileBadgeType to and from a bare integer, so the enum goes over the wire as a number
 * rather than as its name.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes a ProfileBadgeType as its code; an unknown code reads as Badge1x1.
object ProfileBadgeTypeSerializer : KSerializer<ProfileBadgeType> {
    /**
     * The INT kind tells formats to expect a single integer, not a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkProfileBadgeType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ProfileBadgeType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ProfileBadgeType {
        val code = decoder.decodeInt()
        // This is a linear search over the entries, so code 7, which matches nothing, gives
        // Badge1x1 instead of throwing.
        return ProfileBadgeType.entries.firstOrNull { it.code == code } ?: ProfileBadgeType.Badge1x1
    }
}
