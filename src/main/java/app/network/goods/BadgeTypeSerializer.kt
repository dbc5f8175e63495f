package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a GoodsOrderType as its int code; a code without a match reads back as None.
 */
object BadgeTypeSerializer : KSerializer<GoodsOrderType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGoodsBadgeType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: GoodsOrderType) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): GoodsOrderType {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return GoodsOrderType.values().firstOrNull { it.code == code } ?: GoodsOrderType.None
    }
}
