/*
 * Maps ReportType to and from a plain integer through the entry's value field. An integer that
 * matches no entry decodes as Ad instead of throwing.
 */
package network.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkReportReasonTypeSerializer : KSerializer<ReportType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkReportReasonType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ReportType {
        val code = decoder.decodeInt()
        // The first entry with a matching value is returned, so a known entry survives a round
        // trip, while an unknown code comes back as Ad's code when encoded again.
        return ReportType.entries.firstOrNull { it.value == code }
            ?: ReportType.Ad
    }

    override fun serialize(encoder: Encoder, value: ReportType) {
        encoder.encodeInt(value.value)
    }
}
