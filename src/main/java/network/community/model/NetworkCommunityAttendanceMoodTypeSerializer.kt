/*
 * Converts NetworkCommunityAttendanceMoodType to and from a bare integer by matching the integer
 * against each entry's value property.
 */
package network.community.model

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object NetworkCommunityAttendanceMoodTypeSerializer :
    KSerializer<NetworkCommunityAttendanceMoodType> {
  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor(serialName = "NetworkCommunityAttendanceMoodType", kind =
      PrimitiveKind.INT)

  override fun deserialize(decoder: Decoder): NetworkCommunityAttendanceMoodType {
    val decoded = decoder.decodeInt()
    // An integer that matches no entry decodes as Positive instead of throwing. A later serialize
    // then writes Positive's own value, so the unmatched number does not survive a round trip.
    return NetworkCommunityAttendanceMoodType.entries.firstOrNull { it.value == decoded } ?:
        NetworkCommunityAttendanceMoodType.Positive
  }

  override fun serialize(encoder: Encoder, `value`: NetworkCommunityAttendanceMoodType) {
    encoder.encodeInt(value.value)
  }
}
