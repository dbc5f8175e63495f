/*
 * Encodes GameBattleResult as a bare integer code under a primitive INT descriptor. It writes
 * value.code, and when decoding it picks the first entry, in declaration order, whose code
 * matches.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuateLinBattleSevenRoundResultTypeSerializer : KSerializer<GameBattleResult> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkQuateLinBattleSevenRoundResultType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): GameBattleResult {
        val code = decoder.decodeInt()

        // Unknown codes fall back to Draw.
        return GameBattleResult.entries.firstOrNull { it.code == code } ?: GameBattleResult.Draw
    }

    override fun serialize(encoder: Encoder, value: GameBattleResult) {
        // A value decoded from an unknown code re-encodes as Draw's code, not as the original
        // number.
        encoder.encodeInt(value.code)
    }
}
