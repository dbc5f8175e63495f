/*
 * Sends AdType over the wire as a single integer instead of a structure. Decoding reads one Int
 * and picks the first entry whose code matches it, and encoding writes the entry's code, so a
 * known code survives a round trip unchanged.
 */
package app.network.model

import network.model.AdType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkAlmeVexTypeSerializer : KSerializer<AdType> {
    /**
     * The INT primitive kind tells formats to expect a bare number, such as 3 in JSON, not an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "NetworkAlmeVexType",
            kind = PrimitiveKind.INT
        )

    override fun deserialize(decoder: Decoder): AdType {
        val value = decoder.decodeInt()
        // Unknown codes fall back to WEB.
        return AdType.entries.firstOrNull { it.code == value } ?: AdType.WEB
    }

    override fun serialize(encoder: Encoder, value: AdType) {
        encoder.encodeInt(value.code)
    }
}
