/*
 * Reads and writes CouponState as a single Int code: decoding picks the first entry whose code
 * equals the number, and encoding writes the entry's code back.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkCouponStateSerializer : KSerializer<CouponState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
                "NetworkCouponState",
                PrimitiveKind.INT,
            )

    override fun deserialize(decoder: Decoder): CouponState {
        val value = decoder.decodeInt()
        // A code that matches no entry becomes Available, so it re-encodes as Available's code
        // rather than the number received.
        return CouponState.entries.firstOrNull { it.code == value } ?: CouponState.Available
    }

    override fun serialize(
        encoder: Encoder,
        value: CouponState,
    ) {
        encoder.encodeInt(value.code)
    }
}
