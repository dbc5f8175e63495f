package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a BuyLimitType as its code; an unknown code reads as BuyLimitType.None.
 */
object InAppStoreItemLimitTypeSerializer : KSerializer<BuyLimitType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkInAppStoreItemLimitType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: BuyLimitType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): BuyLimitType {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return BuyLimitType.entries.firstOrNull { it.code == code } ?: BuyLimitType.None
    }
}
