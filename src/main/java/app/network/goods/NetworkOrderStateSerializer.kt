package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a OrderState as its int code; a code without a match reads back as Waiting.
 */
object NetworkOrderStateSerializer : KSerializer<OrderState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGoodsOrderState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OrderState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): OrderState {
        val code = decoder.decodeInt()
        // The first constant with the code wins.
        return OrderState.values().firstOrNull { it.code == code } ?: OrderState.Waiting
    }
}
