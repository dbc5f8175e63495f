package app.network.goods

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a ErcState as its int value; a value without a match reads back as Requested.
 */
object ErcStateSerializer : KSerializer<ErcState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkERCState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ErcState) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): ErcState {
        val value = decoder.decodeInt()
        // The first constant with the value wins.
        return ErcState.values().firstOrNull { it.value == value } ?: ErcState.Requested
    }
}
