/*
 * Converts NetworkCommunityInvitationStatusFilterType to and from a plain string by matching the
 * string against each entry's value property.
 */
package network.community.model

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object NetworkCommunityInvitationStatusFilterTypeSerializer :
    KSerializer<NetworkCommunityInvitationStatusFilterType> {
  override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor(serialName = "NetworkNetworkCommunityInvitationStatusFilterType",
      kind = PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): NetworkCommunityInvitationStatusFilterType {
    val decoded = decoder.decodeString()
    // The match is exact and case-sensitive. Any string that fits no entry decodes as Approve
    // rather than failing, and re-encoding it writes Approve's value instead of the original text.
    return NetworkCommunityInvitationStatusFilterType.entries.firstOrNull { it.value ==
        decoded } ?: NetworkCommunityInvitationStatusFilterType.Approve
  }

  override fun serialize(encoder: Encoder, `value`: NetworkCommunityInvitationStatusFilterType) {
    encoder.encodeString(value.value)
  }
}
