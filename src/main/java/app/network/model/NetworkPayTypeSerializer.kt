/*
 * Turns NetworkPayType into a bare Int code and back; decoding takes the first entry whose code
 * matches.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPayTypeSerializer : KSerializer<NetworkPayType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkPayType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkPayType {
        // For example, 1 decodes as Adappter, while 5 decodes as Eximbay and is sent back as 0, so
        // an unknown gateway code is not preserved.
        val code = decoder.decodeInt()
        // Unknown codes fall back to Eximbay
        return NetworkPayType.values().firstOrNull { it.code == code } ?: NetworkPayType.Eximbay
    }

    override fun serialize(encoder: Encoder, value: NetworkPayType) {
        encoder.encodeInt(value.code)
    }
}
