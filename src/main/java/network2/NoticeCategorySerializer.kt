package network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a NoticeCategory as its id; an unknown id reads as NoticeCategory.All.
 */
object NoticeCategorySerializer : KSerializer<NoticeCategory> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkNoticeCategory", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: NoticeCategory) {
        encoder.encodeInt(value.id)
    }

    override fun deserialize(decoder: Decoder): NoticeCategory {
        val id = decoder.decodeInt()
        return NoticeCategory.entries.firstOrNull { it.id == id } ?: NoticeCategory.All
    }
}
