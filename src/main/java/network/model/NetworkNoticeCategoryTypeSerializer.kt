/*
 * Encodes NetworkNoticeCategory as a single integer. serialize writes the entry's code, and
 * deserialize returns the first entry, in declaration order, whose code equals the decoded int.
 */
package network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkNoticeCategoryTypeSerializer : KSerializer<NetworkNoticeCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNoticeCategoryType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkNoticeCategory {
        val decodeInt = decoder.decodeInt()
        // A code that matches no entry decodes as NetworkNoticeCategory.Guide rather than
        // throwing. Re-encoding that value therefore emits Guide's code instead of the number that
        // was read.
        return NetworkNoticeCategory.entries.firstOrNull { it.code == decodeInt } ?: NetworkNoticeCategory.Guide
    }

    override fun serialize(encoder: Encoder, value: NetworkNoticeCategory) {
        encoder.encodeInt(value.code)
    }
}
