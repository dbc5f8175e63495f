/*
 * Maps NetworkQuateLinBattleSevenRoundDecisionType to its integer code on encode, and on decode
 * scans the entries in declaration order for the first matching code.
 */
package app.network.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuateLinBattleSevenRoundDecisionTypeSerializer : KSerializer<NetworkQuateLinBattleSevenRoundDecisionType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkQuateLinBattleSevenRoundDecisionType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NetworkQuateLinBattleSevenRoundDecisionType) =
        encoder.encodeInt(value.code)

    override fun deserialize(decoder: Decoder): NetworkQuateLinBattleSevenRoundDecisionType {
        // An unmatched code decodes as Go, so an unknown code cannot be told apart from a real Go
        // afterwards, and re-encoding it sends Go's code.
        val code = decoder.decodeInt()
        // Unknown codes fall back to Go
        return NetworkQuateLinBattleSevenRoundDecisionType.entries.firstOrNull { it.code == code }
            ?: NetworkQuateLinBattleSevenRoundDecisionType.Go
    }
}
