/*
 * Encodes NetworkQuizState as a plain Int taken from each entry's code, and decodes by scanning
 * the entries for a matching code.
 */
package app.quiz.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NetworkWeeklyQuizStateSerializer : KSerializer<NetworkQuizState> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("NetworkWeeklyQuizState", PrimitiveKind.INT)

  override fun deserialize(decoder: Decoder): NetworkQuizState {
    // The scan is linear over entries, so if two entries shared a code, find would return the one
    // declared first.
    val v = decoder.decodeInt()
    // 알 수 없는 코드는 Wait으로 처리
    return NetworkQuizState.entries.find { it.code == v } ?: NetworkQuizState.Wait
  }

  override fun serialize(encoder: Encoder, value: NetworkQuizState) {
    encoder.encodeInt(value.code)
  }
}
