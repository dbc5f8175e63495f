package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NetworkGalnenorResult as its code; an unknown code reads as NetworkGalnenorResult.Undefined.
 */
object NetworkGalnenorResultSerializer : KSerializer<NetworkGalnenorResult> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGalnenorResult", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkGalnenorResult) {
        encoder.encodeInt(value.code)
    }

    override fun deserialize(decoder: Decoder): NetworkGalnenorResult {
        val code = decoder.decodeInt()
        // The first entry with a matching code wins.
        return NetworkGalnenorResult.entries.firstOrNull { it.code == code } ?: NetworkGalnenorResult.Undefined
    }
}
