/*
 * Converts NoticeCategory to and from a plain integer code, looked up by each entry's code
 * property, in the same way as EndTypeSerializer.
 */
package network.punch.model

import kotlinx.serialization.descriptors.PrimitiveKind

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NoticeCategorySerializer : KSerializer<NoticeCategory> {
    /**
     * Declared as a primitive INT, so formats write the category as a bare number rather than as a
     * name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkPunchNoticeCategoryType",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NoticeCategory {
        val value = decoder.decodeInt()
        // A code that matches no entry becomes Notice instead of raising an error.
        return NoticeCategory.entries.firstOrNull { it.code == value } ?: NoticeCategory.Notice
    }

    override fun serialize(encoder: Encoder, value: NoticeCategory) {
        encoder.encodeInt(value.code)
    }
}
