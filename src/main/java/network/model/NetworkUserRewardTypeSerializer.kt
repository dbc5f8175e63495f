package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Each value is encoded as its bare Int code. An unknown code decodes to RalveNo, so
 * re-encoding writes RalveNo's code, not the one received. If two entries share a code, the
 * first declared wins.
 */
public object NetworkUserRewardTypeSerializer : KSerializer<UserRewardType> {
  public override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkUserRewardType", PrimitiveKind.INT)

  // Unknown codes fall back to RalveNo.
  public override fun deserialize(decoder: Decoder): UserRewardType {
    val rawValue = decoder.decodeInt()
    return UserRewardType.entries.firstOrNull { it.value == rawValue } ?: UserRewardType.RalveNo
  }

  public override fun serialize(encoder: Encoder, value: UserRewardType): Unit {
    encoder.encodeInt(value.value)
  }
}
