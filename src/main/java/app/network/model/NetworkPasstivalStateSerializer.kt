/*
 * Converts PasstivalState to and from its integer code. A number that matches no entry decodes to
 * PasstivalState.Closed, which differs from the End default that
 * NetworkPasstivalDetailInfoSerializer uses when the state element is missing altogether.
 */
package app.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPasstivalStateSerializer : KSerializer<PasstivalState> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("NetworkPasstivalState", PrimitiveKind.INT)

  override fun deserialize(decoder: Decoder): PasstivalState {
    val value = decoder.decodeInt()
    return PasstivalState.entries.find { it.code == value } ?: PasstivalState.Closed
  }

  override fun serialize(encoder: Encoder, value: PasstivalState) {
    encoder.encodeInt(value.code)
  }
}
