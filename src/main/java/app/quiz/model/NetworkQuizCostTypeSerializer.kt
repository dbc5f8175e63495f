/*
 * Stores NetworkQuizCostType as a bare Int code and maps it back by searching the entries for the
 * first one with that code.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuizCostTypeSerializer: KSerializer<NetworkQuizCostType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkQuizCostType",
        kind = PrimitiveKind.INT,
    )

    override fun deserialize(decoder: Decoder): NetworkQuizCostType {
        val code = decoder.decodeInt()
        val result = NetworkQuizCostType.entries.find { it.code == code }
        // A code that matches no entry decodes to Free instead of failing.
        return result ?: NetworkQuizCostType.Free
    }

    override fun serialize(encoder: Encoder, value: NetworkQuizCostType) {
        // Only the code is written, so entry names never appear in the output.
        encoder.encodeInt(value.code)
    }
}
