package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a GoodsOptionState as its int value; a value without a match reads back as OnSale.
 */
object GoodsOptionStateSerializer : KSerializer<GoodsOptionState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGoodsOptionState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: GoodsOptionState) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): GoodsOptionState {
        val value = decoder.decodeInt()
        // The first constant with the value wins.
        return GoodsOptionState.values().firstOrNull { it.value == value } ?: GoodsOptionState.OnSale
    }
}
