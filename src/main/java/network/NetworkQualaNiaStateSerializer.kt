package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a GalnenorState as its code; an unknown code reads as GalnenorState.Reviewing.
 */
object NetworkQualaNiaStateSerializer : KSerializer<GalnenorState> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkQualaNiaState", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: GalnenorState) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): GalnenorState {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return GalnenorState.entries.firstOrNull { it.code == code } ?: GalnenorState.Reviewing
    }
}
