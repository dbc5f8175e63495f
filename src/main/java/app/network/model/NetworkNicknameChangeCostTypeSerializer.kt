/*
 * Reads and writes CostType as its Int code, choosing the first entry whose code equals the
 * decoded number.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNicknameChangeCostTypeSerializer : KSerializer<CostType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
                "NetworkNicknameChangeCostType",
                PrimitiveKind.INT,
            )

    override fun deserialize(decoder: Decoder): CostType {
        val value = decoder.decodeInt()
        // An unmatched number maps to CostType.None, and the next encode writes None's code in
        // place of the original number.
        return CostType.entries.firstOrNull { it.code == value } ?: CostType.None
    }

    override fun serialize(
        encoder: Encoder,
        value: CostType,
    ) {
        encoder.encodeInt(value.code)
    }
}
