/*
 * Encodes NetworkPasstivalMissionType as its integer code, and decodes by searching the entries
 * for the first one with that code.
 */
package app.network.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPasstivalMissionTypeSerializer : KSerializer<NetworkPasstivalMissionType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkPasstivalMissionType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkPasstivalMissionType) =
        encoder.encodeInt(value.code)

    override fun deserialize(decoder: Decoder): NetworkPasstivalMissionType {
        // A code that no entry carries becomes None, so re-encoding writes None's code rather than
        // the number received.
        val code = decoder.decodeInt()
        // Unknown codes fall back to None
        return NetworkPasstivalMissionType.entries.firstOrNull { it.code == code }
            ?: NetworkPasstivalMissionType.None
    }
}
