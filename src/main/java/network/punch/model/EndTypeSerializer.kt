/*
 * Converts EndType to and from a plain integer code for kotlinx.serialization, matching the number
 * against each entry's code property.
 */
package network.punch.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EndTypeSerializer : KSerializer<EndType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkPunchProjectType",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): EndType {
        val value = decoder.decodeInt()
        // The first entry whose code equals the decoded int is returned. A number that no entry
        // carries decodes as Fund instead of throwing, so an unmatched code never fails here.
        return EndType.entries.firstOrNull { it.code == value } ?: EndType.Fund
    }

    override fun serialize(encoder: Encoder, value: EndType) {
        encoder.encodeInt(value.code)
    }
}
