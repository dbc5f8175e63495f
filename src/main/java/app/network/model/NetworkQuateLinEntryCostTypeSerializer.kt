/*
 * Reads and writes EntryCostType as its Int code, matching the decoded number against each entry's
 * code in declaration order.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuateLinEntryCostTypeSerializer : KSerializer<EntryCostType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
                "NetworkQuateLinEntryCostType",
                PrimitiveKind.INT,
            )

    override fun deserialize(decoder: Decoder): EntryCostType {
        val value = decoder.decodeInt()
        // An unknown code falls back to EntryCostType.Free, so an unrecognised number decodes as
        // Free and re-encodes with Free's code.
        return EntryCostType.entries.firstOrNull { it.code == value } ?: EntryCostType.Free
    }

    override fun serialize(
        encoder: Encoder,
        value: EntryCostType,
    ) {
        encoder.encodeInt(value.code)
    }
}
