/*
 * Encodes NetworkUserRewardItemType as a single integer. serialize writes the entry's code, and
 * deserialize returns the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkUserRewardItemTypeSerializer : KSerializer<NetworkUserRewardItemType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkUserRewardItemType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkUserRewardItemType {
        val decodeInt = decoder.decodeInt()
        // A code that no entry declares decodes as NetworkUserRewardItemType.ETC rather than
        // throwing. Re-encoding that value then writes ETC's code, not the original number.
        return NetworkUserRewardItemType.entries.firstOrNull { it.code == decodeInt } ?: NetworkUserRewardItemType.ETC
    }

    override fun serialize(encoder: Encoder, value: NetworkUserRewardItemType) {
        encoder.encodeInt(value.code)
    }
}
