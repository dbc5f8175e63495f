/*
 * Writes a VoteUnitType as its plain integer code and reads it back by looking that code up among
 * the entries.
 */
package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkVoteUnitTypeSerializer : KSerializer<VoteUnitType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkVoteUnitType", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): VoteUnitType {
        val code = decoder.decodeInt()
        // Unknown codes fall back to Input
        return VoteUnitType.entries.find { code == it.code } ?: VoteUnitType.Input
    }
    override fun serialize(encoder: Encoder, value: VoteUnitType) {
        encoder.encodeInt(value.code)
    }
}
