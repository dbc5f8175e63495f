/*
 * Encodes ArtistGender as a single integer. serialize writes the entry's code, and deserialize
 * returns the first entry, in declaration order, whose code matches the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkGenderFilterTypeSerializer : KSerializer<ArtistGender> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGenderFilterType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ArtistGender {
        val decodeInt = decoder.decodeInt()
        // An int that matches no entry's code decodes as ArtistGender.All rather than failing.
        // Re-encoding it therefore writes All's code, not the original number.
        return ArtistGender.entries.firstOrNull { it.code == decodeInt } ?: ArtistGender.All
    }

    override fun serialize(encoder: Encoder, value: ArtistGender) {
        encoder.encodeInt(value.code)
    }
}
