package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a GalnenorState as its int code and decodes by searching all constants for that code.
 */
object NetworkGalnenorStateSerializer : KSerializer<GalnenorState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGalnenorState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): GalnenorState {
        // Scans the constants in declaration order, so if codes repeat, the first declared
        // constant wins.
        val decodeInt = decoder.decodeInt()
        // Unknown codes fall back to Waiting
        return GalnenorState.entries.firstOrNull { it.code == decodeInt } ?: GalnenorState.Waiting
    }

    override fun serialize(encoder: Encoder, value: GalnenorState) {
        // An unknown code decodes to Waiting and re-encodes as Waiting's code, so the original
        // value is not preserved.
        encoder.encodeInt(value.code)
    }
}
