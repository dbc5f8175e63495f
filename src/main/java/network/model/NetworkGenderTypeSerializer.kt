/*
 * Encodes Gender as a single integer. serialize writes the entry's code, and deserialize returns
 * the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkGenderTypeSerializer : KSerializer<Gender> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGenderType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Gender {
        val decodeInt = decoder.decodeInt()
        // An unmatched code becomes Gender.None instead of an exception. Serializing that result
        // afterwards writes None's code rather than the number that came in.
        return Gender.entries.firstOrNull { it.code == decodeInt } ?: Gender.None
    }

    override fun serialize(encoder: Encoder, value: Gender) {
        encoder.encodeInt(value.code)
    }
}
