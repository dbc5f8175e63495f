package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Carries RalveNo as a bare long holding its id, not as a structure or name.
 */
object NetworkRalveNoSerializer : KSerializer<RalveNo> {
    override val descriptor = PrimitiveSerialDescriptor(
        "NetworkRalveNo",
        PrimitiveKind.LONG
    )

    override fun deserialize(decoder: Decoder): RalveNo {
        // A value that is not a number fails here, before the fallback below can apply.
        val id = decoder.decodeLong()
        // Unknown ids fall back to Solroro
        return RalveNo.entries.firstOrNull {
            id == it.id
        } ?: RalveNo.Solroro
    }

    override fun serialize(encoder: Encoder, value: RalveNo) {
        encoder.encodeLong(value.id)
    }
}
