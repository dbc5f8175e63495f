/*
 * Encodes AdType as a single integer. serialize writes the entry's code, and deserialize returns
 * the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkAdTypeSerializer : KSerializer<AdType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkAdType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): AdType {
        val decodeInt = decoder.decodeInt()
        // A code that no entry declares decodes as AdType.Replaced instead of throwing.
        // Re-encoding that value then writes Replaced's code, not the number that was read.
        return AdType.entries.firstOrNull { it.code == decodeInt } ?: AdType.Replaced
    }

    override fun serialize(encoder: Encoder, value: AdType) {
        encoder.encodeInt(value.code)
    }
}
