package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a ItemBadge as its code; an unknown code reads as ItemBadge.Normal.
 */
object InAppStoreItemBadgeSerializer : KSerializer<ItemBadge> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInAppStoreItemBadge", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ItemBadge) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): ItemBadge {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return ItemBadge.entries.firstOrNull { it.code == code } ?: ItemBadge.Normal
    }
}
