/*
 * Maps BattleSevenPlayRequest to its integer code and back through a primitive INT descriptor. Any
 * number that matches no entry's code decodes to BattleSevenPlayRequest.Rock, so a bad value
 * silently becomes a Rock request, and when codes repeat, the first entry declared wins.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkQuateLinBattleSevenSelectionTypeSerializer : KSerializer<BattleSevenPlayRequest> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("NetworkQuateLinBattleSevenSelectionType", PrimitiveKind.INT)

  override fun deserialize(decoder: Decoder): BattleSevenPlayRequest {
    val value = decoder.decodeInt()
    return BattleSevenPlayRequest.entries.find { it.code == value } ?: BattleSevenPlayRequest.Rock
  }

  override fun serialize(encoder: Encoder, value: BattleSevenPlayRequest) {
    encoder.encodeInt(value.code)
  }
}
