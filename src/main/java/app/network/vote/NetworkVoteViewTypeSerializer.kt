/*
 * Maps NetworkVoteViewType to and from a bare Int. It reads by matching each entry's value and
 * writes that value back unchanged.
 */
package app.network.vote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkVoteViewTypeSerializer : KSerializer<NetworkVoteViewType> {
    override fun deserialize(decoder: Decoder): NetworkVoteViewType {
        val value = decoder.decodeInt()
        // Unknown codes fall back to Official
        return NetworkVoteViewType.entries.firstOrNull { it.value == value } ?: NetworkVoteViewType.Official
    }

    override fun serialize(encoder: Encoder, value: NetworkVoteViewType) = encoder.encodeInt(value.value)

    /**
     * The descriptor is a primitive INT, so formats treat the type as a plain number rather than a
     * structure.
     */
    val descriptor1: SerialDescriptor = PrimitiveSerialDescriptor("NetworkVoteViewType", PrimitiveKind.INT)

    override val descriptor: SerialDescriptor = descriptor1
}
